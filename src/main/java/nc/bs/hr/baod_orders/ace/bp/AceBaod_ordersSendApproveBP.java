/*
 * Submits bills for approval by setting each client header's approvestatus to COMMIT and marking
 * it UPDATED, then saving the clients against the originals with BillUpdate.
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
public class AceBaod_ordersSendApproveBP {
	/**
	 * 切换单据状态
	 * 
	 */
	public AggBaodVO[] sendApprove(AggBaodVO[] clientBills,
			AggBaodVO[] originBills) {
		for (AggBaodVO clientFullVO : clientBills) {
			clientFullVO.getParentVO().setAttributeValue("approvestatus",
					BillStatusEnum.COMMIT.value());
			// The header is marked UPDATED so that the update below treats it as changed.
			clientFullVO.getParentVO().setStatus(VOStatus.UPDATED);
		}
		BillUpdate<AggBaodVO> update = new BillUpdate<AggBaodVO>();
		AggBaodVO[] returnVos = update.update(clientBills, originBills);
		return returnVos;
	}
}
