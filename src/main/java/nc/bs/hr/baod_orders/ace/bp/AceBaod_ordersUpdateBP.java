/*
 * Saves edits to existing bills through an UpdateBPTemplate at the UPDATE plug-in point, which
 * works on each edited bill together with its original. Before the save, the rules fill default
 * values, update the bill code and check field lengths. After the save, the code is checked.
 */
package nc.bs.hr.baod_orders.ace.bp;

import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pub.rule.BillCodeCheckRule;
import nc.bs.pubapp.pub.rule.FieldLengthCheckRule;
import nc.bs.pubapp.pub.rule.FillUpdateDataRule;
import nc.bs.pubapp.pub.rule.UpdateBillCodeRule;
import nc.impl.pubapp.pattern.data.bill.template.UpdateBPTemplate;
import nc.impl.pubapp.pattern.rule.ICompareRule;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.vo.th.baod.entity.AggBaodVO;

/** 
 * 审核失败保单
 *  
 *
 */
public class AceBaod_ordersUpdateBP {
	
	/**
	 * 保存更新保单
	 * 
	 */
	public AggBaodVO[] update(AggBaodVO[] bills, AggBaodVO[] originBills) {
		UpdateBPTemplate<AggBaodVO> bp = new UpdateBPTemplate<AggBaodVO>(
				Baod_ordersPluginPoint.UPDATE);
		this.addBeforeRule(bp.getAroundProcesser());
		this.addAfterRule(bp.getAroundProcesser());
		return bp.update(bills, originBills);
	}

	private void addAfterRule(CompareAroundProcesser<AggBaodVO> processer) {
		IRule<AggBaodVO> rule = null;
		// This rule uses the same bill type and field names as UpdateBillCodeRule, so the code it
		// checks is the one produced before the save.
		rule = new BillCodeCheckRule();
		((BillCodeCheckRule) rule).setCbilltype("YGBD");
		((BillCodeCheckRule) rule).setCodeItem("vbillcode");
		((BillCodeCheckRule) rule).setGroupItem("pk_group");
		((BillCodeCheckRule) rule).setOrgItem("pk_org");
		processer.addAfterRule(rule);
	}

	/**
	 * 加载前规则
	 * 
	 * @param processer
	 */
	private void addBeforeRule(CompareAroundProcesser<AggBaodVO> processer) {
		IRule<AggBaodVO> rule = null;
		// 1.设置VO默认属性值
		rule = new FillUpdateDataRule();
		processer.addBeforeRule(rule);

		// UpdateBillCodeRule is held as an ICompareRule because the compare processor gives such
		// rules both the edited bills and their originals.
		ICompareRule<AggBaodVO> ruleCom = null;
		ruleCom = new UpdateBillCodeRule();
		((UpdateBillCodeRule) ruleCom).setCbilltype("YGBD");
		((UpdateBillCodeRule) ruleCom).setCodeItem("vbillcode");
		((UpdateBillCodeRule) ruleCom).setGroupItem("pk_group");
		((UpdateBillCodeRule) ruleCom).setOrgItem("pk_org");
		processer.addBeforeRule(ruleCom);

		

		// 8.校验字段长度
		rule = new FieldLengthCheckRule();
		processer.addBeforeRule(rule);

	}
}
