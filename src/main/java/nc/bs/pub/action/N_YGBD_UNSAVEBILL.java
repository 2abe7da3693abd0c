/*
 * Runs the uncommit action (take back from approval) for AggBaodVO bills. The processor is keyed
 * to the UNSEND_APPROVE plugin point and has an uncommit-status check as a before-rule. processBP
 * passes the client and original bills to the unsave method of the IBaod_ordersMaintain service
 * and returns the bills it gives back.
 */
package nc.bs.pub.action;

import nc.bs.framework.common.NCLocator;
import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pf.action.AbstractPfAction;
import nc.bs.pubapp.pub.rule.UncommitStatusCheckRule;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.vo.pub.BusinessException;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.th.baod.entity.AggBaodVO;

public class N_YGBD_UNSAVEBILL extends AbstractPfAction<AggBaodVO> {


    @Override
	protected CompareAroundProcesser<AggBaodVO> getCompareAroundProcesserWithRules(Object userObj) {
		CompareAroundProcesser<AggBaodVO> processor=new CompareAroundProcesser<AggBaodVO>(
				Baod_ordersPluginPoint.UNSEND_APPROVE);
		IRule<AggBaodVO> rule = null;

		// UncommitStatusCheckRule is attached ahead of the unsave call.
		rule = new UncommitStatusCheckRule();
		processor.addBeforeRule(rule);
		return processor;
	}

	@Override
	protected AggBaodVO[] processBP(Object userObj, AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) {
		   IBaod_ordersMaintain operator = NCLocator.getInstance().lookup(IBaod_ordersMaintain.class);
		   AggBaodVO[] bills = null;
	        try {
				// bills is assigned only when unsave returns normally. A BusinessException
				// contributes just its message to ExceptionUtils.
				bills = operator.unsave(clientFullVOs, originBills);
			} catch (BusinessException e) {
				 ExceptionUtils.wrappBusinessException(e.getMessage());
			}
	        return bills;
	}
}
