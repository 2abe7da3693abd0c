/* Stand-in for the platform's financial organisation record (table org_financeorg). */
package nc.vo.org;

import nc.vo.pub.SuperVO;

public class FinanceOrgVO extends SuperVO {
	@Override
	public String getTableName() {
		return "org_financeorg";
	}

	@Override
	public String getPKFieldName() {
		return "pk_financeorg";
	}

	public String getPk_financeorg() {
		return (String) getAttributeValue("pk_financeorg");
	}

	public String getPk_vid() {
		return (String) getAttributeValue("pk_vid");
	}
}
