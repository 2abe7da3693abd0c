/*
 * Stand-in for the platform's business-flow service. Its implementation here runs an action in one
 * transaction: the script nc.bs.pub.action.N_<billType>_<action> where that class exists; a bill
 * type with no script here (F1, the payable bill) is stored as it stands, header and body rows,
 * in place of its module's save.
 */
package nc.itf.uap.pf;

import java.lang.reflect.Array;
import java.util.HashMap;

import nc.bs.dao.BaseDAO;
import nc.bs.pubapp.pf.action.AbstractPfAction;
import nc.impl.pubapp.pattern.data.bill.BillStore;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public interface IPFBusiAction {
	Object processAction(String actionName, String billType, WorkflownoteVO worknoteVO, AggregatedValueObject billvo,
			Object userObj, HashMap<String, Object> eParam) throws BusinessException;

	/** The stand-in implementation, registered for NCLocator. */
	class Local implements IPFBusiAction {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		public Object processAction(String actionName, String billType, WorkflownoteVO worknoteVO,
				AggregatedValueObject billvo, Object userObj, HashMap<String, Object> eParam) throws BusinessException {
			try {
				return BaseDAO.inTransaction(() -> {
					Class<?> script;
					try {
						script = Class.forName("nc.bs.pub.action.N_" + billType + "_" + actionName);
					} catch (ClassNotFoundException e) {
						BillStore.insert(billvo);
						return billvo;
					}
					AbstractBill[] bills = (AbstractBill[]) Array.newInstance(billvo.getClass(), 1);
					bills[0] = (AbstractBill) billvo;
					return ((AbstractPfAction) script.newInstance()).run(actionName, bills, userObj);
				});
			} catch (Exception e) {
				ExceptionUtils.marsh(e);
				return null;
			}
		}
	}
}
