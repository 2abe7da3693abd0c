/*
 * Deletes bills through a DeleteBPTemplate bound to the DELETE plug-in point. A status check is
 * registered to run before the delete, and a rule that returns the bill code is registered to run
 * after it.
 */
package nc.bs.hr.baod_orders.ace.bp;

import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pub.rule.BillDeleteStatusCheckRule;
import nc.bs.pubapp.pub.rule.ReturnBillCodeRule;
import nc.impl.pubapp.pattern.data.bill.template.DeleteBPTemplate;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.processer.AroundProcesser;
import nc.vo.th.baod.entity.AggBaodVO;

/** 
 * 审核失败保单
 *  
 *
 */
public class AceBaod_ordersDeleteBP  {
	/**
	 * 删除单据
	 * 
	 */
	public void delete(AggBaodVO[] bills) {
		DeleteBPTemplate<AggBaodVO> bp = new DeleteBPTemplate<AggBaodVO>(
				Baod_ordersPluginPoint.DELETE);
		// Both rules must be attached to the template's around-processor before delete is called,
		// or the delete runs without them.
		this.addBeforeRule(bp.getAroundProcesser());
		this.addAfterRule(bp.getAroundProcesser());
		bp.delete(bills);
	}

	/**
	 * 加载前规则
	 * 
	 * @param processer
	 */
	private void addBeforeRule(AroundProcesser<AggBaodVO> processer) {
		IRule<AggBaodVO> rule = null;
		rule = new BillDeleteStatusCheckRule();
		processer.addBeforeRule(rule);
	}

	/**
	 * 加载后规则
	 * 
	 * @param processer
	 */
	private void addAfterRule(AroundProcesser<AggBaodVO> processer) {
		IRule<AggBaodVO> rule = null;
		// 7.还原单据号
		rule = new ReturnBillCodeRule();// 还原单据号
		((ReturnBillCodeRule) rule).setCbilltype("YGBD");
		((ReturnBillCodeRule) rule).setCodeItem("vbillcode");
		((ReturnBillCodeRule) rule).setGroupItem("pk_group");
		((ReturnBillCodeRule) rule).setOrgItem("pk_org");
		processer.addAfterRule(rule);
	}
}
