/*
 * Persists approved bills by passing the client aggregates and their originals to BillUpdate, and
 * returns whatever that update call yields.
 */
package nc.bs.hr.baod_orders.ace.bp;

import nc.impl.pubapp.pattern.data.bill.BillUpdate;
import nc.vo.th.baod.entity.AggBaodVO;

/** 
 * 审核失败保单
 *  
 *
 */
public class AceBaod_ordersApproveBP  {
	/**
	 * 审核
	 * 
	 */
	public AggBaodVO[] approve(AggBaodVO[] clientBills,
			AggBaodVO[] originBills) {
		BillUpdate<AggBaodVO> update = new BillUpdate<AggBaodVO>();
		AggBaodVO[] returnVos = update.update(clientBills, originBills);
		return returnVos;
	}
}
