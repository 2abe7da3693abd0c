/*
 * Stand-in helper of the platform's bill-code rules: the bill type and the header fields they work
 * on, and the next free code, bill type + yyyyMMdd + a four-digit sequence.
 */
package nc.bs.pubapp.pub.rule;

import java.text.SimpleDateFormat;
import java.util.Date;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.SuperVO;
import nc.vo.pubapp.pattern.exception.ExceptionUtils;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public abstract class BillCodeSetting {
	protected final BaseDAO dao = new BaseDAO();
	protected String cbilltype;
	protected String codeItem;
	protected String groupItem;
	protected String orgItem;

	public void setCbilltype(String cbilltype) {
		this.cbilltype = cbilltype;
	}

	public void setCodeItem(String codeItem) {
		this.codeItem = codeItem;
	}

	public void setGroupItem(String groupItem) {
		this.groupItem = groupItem;
	}

	public void setOrgItem(String orgItem) {
		this.orgItem = orgItem;
	}

	/** Gives each bill whose code is empty the next free code. */
	protected void fillEmptyCodes(AbstractBill[] bills) {
		String prefix = cbilltype + new SimpleDateFormat("yyyyMMdd").format(new Date());
		int next = 0;
		for (AbstractBill bill : bills) {
			SuperVO head = bill.getParentVO();
			Object code = head.getAttributeValue(codeItem);
			if (!StringUtil.isEmptyWithTrim(code == null ? null : code.toString())) {
				continue;
			}
			if (next == 0) {
				SQLParameter param = new SQLParameter();
				param.addParam("^" + prefix + "[0-9]{4}$");
				Object max = query("select max(" + codeItem + ") from " + head.getTableName() + " where regexp_like("
						+ codeItem + ", ?)", param);
				next = max == null ? 1 : Integer.parseInt(max.toString().substring(prefix.length())) + 1;
			}
			head.setAttributeValue(codeItem, prefix + String.format("%04d", next++));
		}
	}

	protected Object query(String sql, SQLParameter param) {
		try {
			return dao.executeQuery(sql, param, new ColumnProcessor());
		} catch (DAOException e) {
			ExceptionUtils.wrappBusinessException(e.getMessage());
			return null;
		}
	}
}
