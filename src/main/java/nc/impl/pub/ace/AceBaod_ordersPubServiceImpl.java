/*
 * Holds the shared logic behind each bill operation: insert, delete, update, query, send, unsend,
 * approve and unapprove. Each public method builds a fresh BP object for its action and passes it
 * the client VOs; update, the approval steps and the send steps also pass originBills. Insert and
 * update wrap the data in a BillTransferTool first, so the VOs returned to the client are built
 * from the BP output. Only insert, delete, update and query catch exceptions and hand them to
 * ExceptionUtils.marsh. Instances keep no fields, so calls share no state.
 */
package nc.impl.pub.ace;

import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersApproveBP;
import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersDeleteBP;
import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersInsertBP;
import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersSendApproveBP;
import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersUnApproveBP;
import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersUnSendApproveBP;
import nc.bs.hr.baod_orders.ace.bp.AceBaod_ordersUpdateBP;
import nc.impl.pubapp.pattern.data.bill.BillLazyQuery;
import nc.impl.pubapp.pattern.data.bill.tool.BillTransferTool;
import nc.ui.querytemplate.querytree.IQueryScheme;
import nc.vo.pub.BusinessException;
import nc.vo.pub.VOStatus;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.th.baod.entity.AggBaodVO;

public abstract class AceBaod_ordersPubServiceImpl {
	
	public AggBaodVO[] pubinsertBills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {

		try {
			// 数据库交互前处理规则准备，用于将VO类转为BP需要的类型
			BillTransferTool<AggBaodVO> transferTool = new BillTransferTool<AggBaodVO>(
					clientFullVOs);
			// 调用BP处理
			AceBaod_ordersInsertBP action = new AceBaod_ordersInsertBP();
			// Only clientFullVOs reaches the insert BP. Here originBills is accepted to fit the
			// common signature.
			AggBaodVO[] retvos = action.insert(clientFullVOs);
			// 数据库交互后处理，如生成前端需要的VO
			return transferTool.getBillForToClient(retvos);
		} catch (Exception e) {
			ExceptionUtils.marsh(e);
		}
		// This null is returned only if marsh comes back without throwing. Callers must handle a
		// null array in that case.
		return null;
	}

	public void pubdeleteBills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {

		try {
			// 调用BP处理
			AceBaod_ordersDeleteBP action = new AceBaod_ordersDeleteBP();
			action.delete(clientFullVOs);
			return ;
		} catch (Exception e) {
			ExceptionUtils.marsh(e);
		}

	}

	public AggBaodVO[] pubupdateBills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		try {
			// 数据库交互前处理规则准备，用于将VO类转为BP需要的类型
			BillTransferTool<AggBaodVO> transferTool = new BillTransferTool<AggBaodVO>(
					clientFullVOs);
			// 调用BP处理
			AceBaod_ordersUpdateBP bp = new AceBaod_ordersUpdateBP();
			// Unlike insert, update gives the BP both the edited VOs and originBills, so the BP
			// can compare new values against old ones.
			AggBaodVO[] retvos = bp.update(clientFullVOs, originBills);
			// 数据库交互后处理，如生成前端需要的VO
			return transferTool.getBillForToClient(retvos);
		} catch (Exception e) {
			ExceptionUtils.marsh(e);
		}
		return null;
	}

	public AggBaodVO[] pubquerybills(IQueryScheme queryScheme) throws BusinessException {
		AggBaodVO[] bills = null;
		try {
			// This subclass hook runs before the query is built, so an override can change the
			// scheme's conditions.
			preQuery(queryScheme);
			// 数据库查询类
			BillLazyQuery<AggBaodVO> query = new BillLazyQuery<AggBaodVO>(
					AggBaodVO.class);
			// 调用类库的查询方法进行参数查询
			bills = query.query(queryScheme, null);
		} catch (Exception e) {
			ExceptionUtils.marsh(e);
		}
		return bills;
	}

	/**
	 * This is empty by default, so the scheme passes to BillLazyQuery unchanged unless a subclass
	 * overrides it.
	 */
	protected void preQuery(IQueryScheme queryScheme) {
	}
	
	public AggBaodVO[] pubsendapprovebills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		// There is no try/catch here, so any BusinessException or runtime exception from the BP
		// reaches the caller directly.
		AceBaod_ordersSendApproveBP bp = new AceBaod_ordersSendApproveBP();
		AggBaodVO[] retvos = bp.sendApprove(clientFullVOs, originBills);
		return retvos;
	}

	public AggBaodVO[] pubunsendapprovebills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		AceBaod_ordersUnSendApproveBP bp = new AceBaod_ordersUnSendApproveBP();
		AggBaodVO[] retvos = bp.unSend(clientFullVOs, originBills);
		return retvos;
	}
	
	public AggBaodVO[] pubapprovebills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		
		// Each header is marked UPDATED before approval so the BP treats it as a changed record.
		// The null check in the loop condition lets a null array skip the loop and go straight to
		// the BP.
		for (int i = 0; clientFullVOs !=null && i < clientFullVOs.length; i++) {
			clientFullVOs[i].getParentVO().setStatus(VOStatus.UPDATED);
		}
		
		AceBaod_ordersApproveBP bp = new AceBaod_ordersApproveBP();
		AggBaodVO[] retvos = bp.approve(clientFullVOs, originBills);
		return retvos;
	}
	
	public AggBaodVO[] pubunapprovebills(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException {
		
		// This loop marks headers UPDATED in the same way as approval does, before the unapprove
		// BP runs.
		for (int i = 0; clientFullVOs !=null && i < clientFullVOs.length; i++) {
			clientFullVOs[i].getParentVO().setStatus(VOStatus.UPDATED);
		}
		
		AceBaod_ordersUnApproveBP bp = new AceBaod_ordersUnApproveBP();
		AggBaodVO[] retvos = bp.unApprove(clientFullVOs, originBills);
		return retvos;
	}
}
