/*
 * Runs the delete action for AggBaodVO bills. Its processor is keyed to the SCRIPT_DELETE plugin
 * point and no rules are attached to it. processBP calls delete on the IBaod_ordersMaintain
 * service and returns the same client array it was given.
 */
package nc.bs.pub.action;

import nc.bs.framework.common.NCLocator;
import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pf.action.AbstractPfAction;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.vo.pub.BusinessException;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.th.baod.entity.AggBaodVO;

public class N_YGBD_DELETE extends AbstractPfAction<AggBaodVO>{

    @Override
	protected CompareAroundProcesser<AggBaodVO> getCompareAroundProcesserWithRules(Object userObj) {
			CompareAroundProcesser<AggBaodVO> processor=new CompareAroundProcesser<AggBaodVO>(
			Baod_ordersPluginPoint.SCRIPT_DELETE);

			return processor;

		}

	@Override
	protected AggBaodVO[] processBP(Object userObj, AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) {

		IBaod_ordersMaintain operator = NCLocator.getInstance().lookup(IBaod_ordersMaintain.class);
        try {
			// delete returns nothing here, so no result array is captured. A BusinessException is
			// reduced to its message text.
			operator.delete(clientFullVOs, originBills);
		} catch (BusinessException e) {
			 ExceptionUtils.wrappBusinessException(e.getMessage());
		}
		// The client array is returned unchanged, whatever delete did to the stored bills.
		return clientFullVOs;
	}
}
