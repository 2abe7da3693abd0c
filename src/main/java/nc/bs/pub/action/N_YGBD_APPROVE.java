/*
 * Runs the approve action for AggBaodVO bills. getCompareAroundProcesserWithRules builds a
 * processor keyed to the APPROVE plugin point and attaches an approve-status check. processBP
 * looks up the IBaod_ordersMaintain service through NCLocator and passes it both the client bills
 * and the original bills.
 */
package nc.bs.pub.action;

import nc.bs.framework.common.NCLocator;
import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pf.action.AbstractPfAction;
import nc.bs.pubapp.pub.rule.ApproveStatusCheckRule;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.vo.pub.BusinessException;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.th.baod.entity.AggBaodVO;

public class N_YGBD_APPROVE extends AbstractPfAction<AggBaodVO>{

	@Override
	protected CompareAroundProcesser<AggBaodVO> getCompareAroundProcesserWithRules(
			Object userObj) {
		CompareAroundProcesser<AggBaodVO> processor=new CompareAroundProcesser<AggBaodVO>(
    			Baod_ordersPluginPoint.APPROVE);
    	IRule<AggBaodVO> rule = null;

    	// ApproveStatusCheckRule is added as a before-rule on the APPROVE processor.
    	rule = new ApproveStatusCheckRule();
    	processor.addBeforeRule(rule);
		return processor;
	}

	@Override
	protected AggBaodVO[] processBP(Object userObj, AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) {
		AggBaodVO[] bills = null;
		IBaod_ordersMaintain operator = NCLocator.getInstance().lookup(IBaod_ordersMaintain.class);
        try {
			// bills is set only when approve returns normally. If approve throws a
			// BusinessException, only its message reaches ExceptionUtils.wrappBusinessException,
			// and the original exception object is not passed on.
			bills = operator.approve(clientFullVOs, originBills);
		} catch (BusinessException e) {
			 ExceptionUtils.wrappBusinessException(e.getMessage());
		}
        return bills;
	}

}
