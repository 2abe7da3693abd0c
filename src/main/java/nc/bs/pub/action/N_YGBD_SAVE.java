/*
 * Runs the commit action (send for approval) for AggBaodVO bills. The processor is keyed to the
 * SEND_APPROVE plugin point and carries a commit-status check. processBP then hands the client and
 * original bills to the save method of the IBaod_ordersMaintain service and returns that method's
 * result.
 */
package nc.bs.pub.action;

import nc.bs.framework.common.NCLocator;
import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pf.action.AbstractPfAction;
import nc.bs.pubapp.pub.rule.CommitStatusCheckRule;
import nc.impl.pubapp.pattern.rule.IRule;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.vo.pub.BusinessException;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.th.baod.entity.AggBaodVO;

public class N_YGBD_SAVE extends AbstractPfAction<AggBaodVO>{

	@Override
	protected CompareAroundProcesser<AggBaodVO> getCompareAroundProcesserWithRules(
			Object userObj) {
		CompareAroundProcesser<AggBaodVO> processor=new CompareAroundProcesser<AggBaodVO>(
    			Baod_ordersPluginPoint.SEND_APPROVE);
    	IRule<AggBaodVO> rule = null;

    	// CommitStatusCheckRule is registered as the only before-rule of this processor.
    	rule = new CommitStatusCheckRule();
    	processor.addBeforeRule(rule);
		return processor;
	}

	@Override
	protected AggBaodVO[] processBP(Object userObj, AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) {
		IBaod_ordersMaintain operator = NCLocator.getInstance().lookup(IBaod_ordersMaintain.class);

    	 AggBaodVO[] bills = null;
	        try {
				// The service's save is the commit step, not the plain insert or update of the
				// bill. Those belong to the SAVEBASE action.
				bills = operator.save(clientFullVOs, originBills);
			} catch (BusinessException e) {
				 ExceptionUtils.wrappBusinessException(e.getMessage());
			}
	        return bills;
	}

}
