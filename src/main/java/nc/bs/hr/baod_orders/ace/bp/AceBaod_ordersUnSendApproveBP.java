/*
 * Withdraws a submission by resetting each client header's approvestatus to FREE and marking it
 * UPDATED. BillUpdate then saves the clients against the original bills.
 */
package nc.bs.hr.baod_orders.ace.bp;

import nc.impl.pubapp.pattern.data.bill.BillUpdate;
import nc.vo.pub.VOStatus;
import nc.vo.pub.pf.BillStatusEnum;
import nc.vo.th.baod.entity.AggBaodVO;

/** 
 * 审核失败保单
 *  
 *
 */
public class AceBaod_ordersUnSendApproveBP{
	/**
	 * 切换单据状态
	 * 
	 */
	public AggBaodVO[] unSend(AggBaodVO[] clientBills,
			AggBaodVO[] originBills) {
		
		// 2.切换单据状态
		this.setHeadVOStatus(clientBills);
		// 3.执行单据更新操作
		BillUpdate<AggBaodVO> update = new BillUpdate<AggBaodVO>();
		// The status has to be changed before this call, because the update saves the client bills
		// as they are at this point.
		AggBaodVO[] returnVos = update.update(clientBills, originBills);
		return returnVos;
	}

	/**
	 * 设置表头vo状态为修改
	 * 
	 * @param clientBills
	 */
	private void setHeadVOStatus(AggBaodVO[] clientBills) {
		for (AggBaodVO clientBill : clientBills) {
			clientBill.getParentVO().setAttributeValue("approvestatus",
					BillStatusEnum.FREE.value());
			clientBill.getParentVO().setStatus(VOStatus.UPDATED);
		}
	}
}
