/* Stand-in for the platform's payable bill body row (table ap_payableitem): the setters PayableBillImpl calls. */
package nc.vo.arap.payable;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;

public class PayableBillItemVO extends SuperVO {
	@Override
	public String getTableName() {
		return "ap_payableitem";
	}

	@Override
	public String getPKFieldName() {
		return "pk_payableitem";
	}

	@Override
	public String getParentPKFieldName() {
		return "pk_payablebill";
	}

	public void setBillclass(String value) {
		setAttributeValue("billclass", value);
	}

	public void setBilldate(UFDate value) {
		setAttributeValue("billdate", value);
	}

	public void setBillno(String value) {
		setAttributeValue("billno", value);
	}

	public void setBusidate(UFDate value) {
		setAttributeValue("busidate", value);
	}

	public void setBuysellflag(int value) {
		setAttributeValue("buysellflag", value);
	}

	public void setCaltaxmny(UFDouble value) {
		setAttributeValue("caltaxmny", value);
	}

	public void setDef1(String value) {
		setAttributeValue("def1", value);
	}

	public void setDef10(String value) {
		setAttributeValue("def10", value);
	}

	public void setDef12(String value) {
		setAttributeValue("def12", value);
	}

	public void setDef13(String value) {
		setAttributeValue("def13", value);
	}

	public void setDef15(String value) {
		setAttributeValue("def15", value);
	}

	public void setDef17(String value) {
		setAttributeValue("def17", value);
	}

	public void setDef18(String value) {
		setAttributeValue("def18", value);
	}

	public void setDef2(String value) {
		setAttributeValue("def2", value);
	}

	public void setDef20(String value) {
		setAttributeValue("def20", value);
	}

	public void setDef21(String value) {
		setAttributeValue("def21", value);
	}

	public void setDef22(String value) {
		setAttributeValue("def22", value);
	}

	public void setDef23(String value) {
		setAttributeValue("def23", value);
	}

	public void setDef25(String value) {
		setAttributeValue("def25", value);
	}

	public void setDef29(String value) {
		setAttributeValue("def29", value);
	}

	public void setDef30(String value) {
		setAttributeValue("def30", value);
	}

	public void setDef40(String value) {
		setAttributeValue("def40", value);
	}

	public void setDef41(String value) {
		setAttributeValue("def41", value);
	}

	public void setDef5(String value) {
		setAttributeValue("def5", value);
	}

	public void setDef6(String value) {
		setAttributeValue("def6", value);
	}

	public void setDef7(String value) {
		setAttributeValue("def7", value);
	}

	public void setDirection(int value) {
		setAttributeValue("direction", value);
	}

	public void setInvoiceno(String value) {
		setAttributeValue("invoiceno", value);
	}

	public void setLocal_money_bal(UFDouble value) {
		setAttributeValue("local_money_bal", value);
	}

	public void setLocal_money_cr(UFDouble value) {
		setAttributeValue("local_money_cr", value);
	}

	public void setLocal_notax_cr(UFDouble value) {
		setAttributeValue("local_notax_cr", value);
	}

	public void setLocal_price(UFDouble value) {
		setAttributeValue("local_price", value);
	}

	public void setLocal_tax_cr(UFDouble value) {
		setAttributeValue("local_tax_cr", value);
	}

	public void setLocal_taxprice(UFDouble value) {
		setAttributeValue("local_taxprice", value);
	}

	public void setMaterial(String value) {
		setAttributeValue("material", value);
	}

	public void setMoney_bal(UFDouble value) {
		setAttributeValue("money_bal", value);
	}

	public void setMoney_cr(UFDouble value) {
		setAttributeValue("money_cr", value);
	}

	public void setNosubtax(UFDouble value) {
		setAttributeValue("nosubtax", value);
	}

	public void setNosubtaxrate(UFDouble value) {
		setAttributeValue("nosubtaxrate", value);
	}

	public void setNotax_cr(UFDouble value) {
		setAttributeValue("notax_cr", value);
	}

	public void setObjtype(int value) {
		setAttributeValue("objtype", value);
	}

	public void setOccupationmny(UFDouble value) {
		setAttributeValue("occupationmny", value);
	}

	public void setOpptaxflag(UFBoolean value) {
		setAttributeValue("opptaxflag", value);
	}

	public void setPayaccount(String value) {
		setAttributeValue("payaccount", value);
	}

	public void setPk_balatype(String value) {
		setAttributeValue("pk_balatype", value);
	}

	public void setPk_billtype(String value) {
		setAttributeValue("pk_billtype", value);
	}

	public void setPk_currtype(String value) {
		setAttributeValue("pk_currtype", value);
	}

	public void setPk_deptid(String value) {
		setAttributeValue("pk_deptid", value);
	}

	public void setPk_deptid_v(String value) {
		setAttributeValue("pk_deptid_v", value);
	}

	public void setPk_fiorg(String value) {
		setAttributeValue("pk_fiorg", value);
	}

	public void setPk_fiorg_v(String value) {
		setAttributeValue("pk_fiorg_v", value);
	}

	public void setPk_group(String value) {
		setAttributeValue("pk_group", value);
	}

	public void setPk_org(String value) {
		setAttributeValue("pk_org", value);
	}

	public void setPk_org_v(String value) {
		setAttributeValue("pk_org_v", value);
	}

	public void setPk_psndoc(String value) {
		setAttributeValue("pk_psndoc", value);
	}

	public void setPk_subjcode(String value) {
		setAttributeValue("pk_subjcode", value);
	}

	public void setPk_tradetype(String value) {
		setAttributeValue("pk_tradetype", value);
	}

	public void setPk_tradetypeid(String value) {
		setAttributeValue("pk_tradetypeid", value);
	}

	public void setPrice(UFDouble value) {
		setAttributeValue("price", value);
	}

	public void setProject(String value) {
		setAttributeValue("project", value);
	}

	public void setPu_deptid(String value) {
		setAttributeValue("pu_deptid", value);
	}

	public void setPu_deptid_v(String value) {
		setAttributeValue("pu_deptid_v", value);
	}

	public void setPu_org(String value) {
		setAttributeValue("pu_org", value);
	}

	public void setPu_org_v(String value) {
		setAttributeValue("pu_org_v", value);
	}

	public void setPu_psndoc(String value) {
		setAttributeValue("pu_psndoc", value);
	}

	public void setQuantity_bal(UFDouble value) {
		setAttributeValue("quantity_bal", value);
	}

	public void setQuantity_cr(UFDouble value) {
		setAttributeValue("quantity_cr", value);
	}

	public void setRate(UFDouble value) {
		setAttributeValue("rate", value);
	}

	public void setRecaccount(String value) {
		setAttributeValue("recaccount", value);
	}

	public void setRowno(int value) {
		setAttributeValue("rowno", value);
	}

	public void setRowtype(int value) {
		setAttributeValue("rowtype", value);
	}

	public void setSendcountryid(String value) {
		setAttributeValue("sendcountryid", value);
	}

	public void setSett_org(String value) {
		setAttributeValue("sett_org", value);
	}

	public void setSett_org_v(String value) {
		setAttributeValue("sett_org_v", value);
	}

	public void setSupplier(String value) {
		setAttributeValue("supplier", value);
	}

	public void setTaxcodeid(String value) {
		setAttributeValue("taxcodeid", value);
	}

	public void setTaxprice(UFDouble value) {
		setAttributeValue("taxprice", value);
	}

	public void setTaxrate(UFDouble value) {
		setAttributeValue("taxrate", value);
	}

	public void setTaxtype(int value) {
		setAttributeValue("taxtype", value);
	}

	public void setTop_billid(String value) {
		setAttributeValue("top_billid", value);
	}

	public void setTop_billtype(String value) {
		setAttributeValue("top_billtype", value);
	}

	public void setTop_itemid(String value) {
		setAttributeValue("top_itemid", value);
	}

	public void setTop_tradetype(String value) {
		setAttributeValue("top_tradetype", value);
	}
}
