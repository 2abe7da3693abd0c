/* Stand-in for the platform's code check: refuses a bill whose code another stored bill holds. */
package nc.bs.pubapp.pub.rule;

import nc.impl.pubapp.pattern.rule.IRule;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.SuperVO;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class BillCodeCheckRule<E extends AbstractBill> extends BillCodeSetting implements IRule<E> {
	@Override
	public void process(E[] vos) {
		for (E bill : vos) {
			SuperVO head = bill.getParentVO();
			SQLParameter param = new SQLParameter();
			param.addParam(head.getAttributeValue(codeItem));
			param.addParam(head.getPrimaryKey());
			Object others = query("select count(*) from " + head.getTableName() + " where " + codeItem + " = ? and "
					+ head.getPKFieldName() + " <> ?", param);
			if (((Number) others).intValue() > 0) {
				ExceptionUtils.wrappBusinessException("单据号" + head.getAttributeValue(codeItem) + "已存在，请检查");
			}
		}
	}
}
