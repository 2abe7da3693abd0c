/*
 * Reverses approval by handing the client bills and their originals directly to BillUpdate and
 * returning the result, without changing any field first.
 */
package nc.bs.hr.baod_orders.ace.bp;

import nc.impl.pubapp.pattern.data.bill.BillUpdate;
import nc.vo.pub.VOStatus;
import nc.vo.th.baod.entity.AggBaodVO;

/** 
 * 审核失败保单
 *  
 *
 */
public class AceBaod_ordersUnApproveBP {
	/**
	 * 反审核
	 * 
	 */
	public AggBaodVO[] unApprove(AggBaodVO[] clientBills,
			AggBaodVO[] originBills) {
		BillUpdate<AggBaodVO> update = new BillUpdate<AggBaodVO>();
		AggBaodVO[] returnVos = update.update(clientBills, originBills);
		return returnVos;
	}
	
	/**
	 * 设置表头vo状态为修改
	 * 
	 * @param clientBills
	 */
	private void setHeadVOStatus(AggBaodVO[] clientBills) {
		// A null array throws a NullPointerException in this loop.
		for (AggBaodVO clientBill : clientBills) {
			clientBill.getParentVO().setStatus(VOStatus.UPDATED);
		}
	}
}
