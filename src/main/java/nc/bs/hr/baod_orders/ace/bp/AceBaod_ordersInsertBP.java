/*
 * Inserts new bills through an InsertBPTemplate at the INSERT plug-in point. Before-rules fill
 * default values, assign a bill code, then check field lengths and required fields, and an
 * after-rule checks the assigned code. All rules are attached to the template's around-processor
 * before insert is called.
 */
package nc.bs.hr.baod_orders.ace.bp;

import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pub.rule.BillCodeCheckRule;
import nc.bs.pubapp.pub.rule.CheckNotNullRule;
import nc.bs.pubapp.pub.rule.CreateBillCodeRule;
import nc.bs.pubapp.pub.rule.FieldLengthCheckRule;
import nc.bs.pubapp.pub.rule.FillInsertDataRule;
import nc.impl.pubapp.pattern.data.bill.template.InsertBPTemplate;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.processer.AroundProcesser;
import nc.vo.th.baod.entity.AggBaodVO;

/** 
 * 审核失败保单
 *  
 *
 */
public class AceBaod_ordersInsertBP {
	/**
	 * 新增保单
	 * 
	 */
	public AggBaodVO[] insert(AggBaodVO[] bills) {
		InsertBPTemplate<AggBaodVO> bp = new InsertBPTemplate<AggBaodVO>(
				Baod_ordersPluginPoint.INSERT);
		this.addBeforeRule(bp.getAroundProcesser());
		this.addAfterRule(bp.getAroundProcesser());
		return bp.insert(bills);
	}

	private void addAfterRule(AroundProcesser<AggBaodVO> processor) {
		IRule<AggBaodVO> rule = null;
		// The same bill type and field names as CreateBillCodeRule below are set here, so this
		// rule checks the code that rule generated for the inserted bills.
		rule = new BillCodeCheckRule();
		((BillCodeCheckRule) rule).setCbilltype("YGBD");
		((BillCodeCheckRule) rule).setCodeItem("vbillcode");
		((BillCodeCheckRule) rule).setGroupItem("pk_group");
		((BillCodeCheckRule) rule).setOrgItem("pk_org");
		processor.addAfterRule(rule);
	}

	/**
	 * 加载前规则
	 * 
	 * @param processer
	 */
	private void addBeforeRule(AroundProcesser<AggBaodVO> processer) {
		IRule<AggBaodVO> rule = null;
		// 1.代入审批状态等VO属性值的默认值。
		rule = new FillInsertDataRule();
		processer.addBeforeRule(rule);
		
		// 2.获取单据号。
		rule = new CreateBillCodeRule();
		((CreateBillCodeRule) rule).setCbilltype("YGBD");
		((CreateBillCodeRule) rule).setCodeItem("vbillcode");
		((CreateBillCodeRule) rule).setGroupItem("pk_group");
		((CreateBillCodeRule) rule).setOrgItem("pk_org");
		processer.addBeforeRule(rule);
		
		// 3.校验字段长度
		rule = new FieldLengthCheckRule();
		// The length and non-null checks are added after the default-filling and code rules, in
		// the order given by the numbered steps, so the filled-in values exist when the checks
		// run.
		processer.addBeforeRule(rule);

		// 4.校验字段非空
		rule = new CheckNotNullRule();
		processer.addBeforeRule(rule);

	}
}
