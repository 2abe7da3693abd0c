/* Stand-in for the platform's purchase invoice row (table po_invoice_b). */
package nc.vo.pu.m25.entity;

import nc.vo.pub.SuperVO;

public class InvoiceItemVO extends SuperVO {
	@Override
	public String getTableName() {
		return "po_invoice_b";
	}

	@Override
	public String getPKFieldName() {
		return "pk_invoice_b";
	}

	@Override
	public String getParentPKFieldName() {
		return "pk_invoice";
	}

	public String getPk_invoice() {
		return (String) getAttributeValue("pk_invoice");
	}

	public String getPk_invoice_b() {
		return (String) getAttributeValue("pk_invoice_b");
	}
}
