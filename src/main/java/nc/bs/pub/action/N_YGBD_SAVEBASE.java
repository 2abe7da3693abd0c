/*
 * Runs the plain save action for AggBaodVO bills, choosing between update and insert. Both methods
 * test the header primary key of the first bill, so the plugin point (SCRIPT_UPDATE or
 * SCRIPT_INSERT) always matches the service call that processBP makes. The whole batch follows the
 * first bill's case, and the array must be non-empty with a non-null parent VO.
 */
package nc.bs.pub.action;

import nc.bs.framework.common.NCLocator;
import nc.bs.hr.baod_orders.plugin.bpplugin.Baod_ordersPluginPoint;
import nc.bs.pubapp.pf.action.AbstractPfAction;
import nc.impl.pubapp.pattern.rule.processer.CompareAroundProcesser;
import nc.itf.hr.IBaod_ordersMaintain;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.th.baod.entity.AggBaodVO;

public class N_YGBD_SAVEBASE extends AbstractPfAction<AggBaodVO>{

	@Override
	protected CompareAroundProcesser<AggBaodVO> getCompareAroundProcesserWithRules(
			Object userObj) {
		CompareAroundProcesser<AggBaodVO> processor=null;
		  AggBaodVO[] clientFullVOs = getVos();
		  // A header key that is non-blank after trimming marks an already stored bill, so
		  // SCRIPT_UPDATE is used. A null, empty or whitespace-only key selects SCRIPT_INSERT.
		  if(!StringUtil.isEmptyWithTrim(clientFullVOs[0]
			       .getParentVO().getPrimaryKey()))
           processor=new CompareAroundProcesser<AggBaodVO>(
   				Baod_ordersPluginPoint.SCRIPT_UPDATE);
		  else
			  processor=new CompareAroundProcesser<AggBaodVO>(
	 				Baod_ordersPluginPoint.SCRIPT_INSERT);	 
	 
		return processor;
	}

	@Override
	protected AggBaodVO[] processBP(Object userObj, AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) {
		 AggBaodVO[] bills = null;
		 try
		 {
			 IBaod_ordersMaintain operator = NCLocator.getInstance().lookup(IBaod_ordersMaintain.class);
	         // This repeats the same key test as the processor choice, so insert and update cannot
	         // mismatch their plugin points. One mixed batch of new and stored bills all follows
	         // the first element.
	         if (!StringUtil.isEmptyWithTrim(clientFullVOs[0]
			       .getParentVO().getPrimaryKey()))
	            bills = operator.update(clientFullVOs, originBills);
	         else
	            bills = operator.insert(clientFullVOs, originBills);
		 }
	            catch (BusinessException e) {
				 ExceptionUtils.wrappBusinessException(e.getMessage());
			}
        return bills;
	}

}
