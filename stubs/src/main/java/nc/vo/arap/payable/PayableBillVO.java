/* Stand-in for the platform's payable bill header (table ap_payablebill): the setters PayableBillImpl calls. */
package nc.vo.arap.payable;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public class PayableBillVO extends SuperVO {
	@Override
	public String getTableName() {
		return "ap_payablebill";
	}

	@Override
	public String getPKFieldName() {
		return "pk_payablebill";
	}

	public void setAccessorynum(int value) {
		setAttributeValue("accessorynum", value);
	}

	public void setBillclass(String value) {
		setAttributeValue("billclass", value);
	}

	public UFDate getBilldate() {
		return (UFDate) getAttributeValue("billdate");
	}

	public void setBilldate(UFDate value) {
		setAttributeValue("billdate", value);
	}

	public void setBillmaker(String value) {
		setAttributeValue("billmaker", value);
	}

	public void setBillno(String value) {
		setAttributeValue("billno", value);
	}

	public void setBillperiod(String value) {
		setAttributeValue("billperiod", value);
	}

	public void setBillstatus(int value) {
		setAttributeValue("billstatus", value);
	}

	public void setBillyear(String value) {
		setAttributeValue("billyear", value);
	}

	public void setBusidate(UFDate value) {
		setAttributeValue("busidate", value);
	}

	public void setCreationtime(UFDateTime value) {
		setAttributeValue("creationtime", value);
	}

	public void setCreator(String value) {
		setAttributeValue("creator", value);
	}

	public void setDef1(String value) {
		setAttributeValue("def1", value);
	}

	public void setDef10(String value) {
		setAttributeValue("def10", value);
	}

	public void setDef13(String value) {
		setAttributeValue("def13", value);
	}

	public void setDef15(String value) {
		setAttributeValue("def15", value);
	}

	public void setDef20(String value) {
		setAttributeValue("def20", value);
	}

	public void setDef21(String value) {
		setAttributeValue("def21", value);
	}

	public void setDef25(String value) {
		setAttributeValue("def25", value);
	}

	public void setDef3(String value) {
		setAttributeValue("def3", value);
	}

	public void setDef33(String value) {
		setAttributeValue("def33", value);
	}

	public void setDef4(String value) {
		setAttributeValue("def4", value);
	}

	public void setDef5(String value) {
		setAttributeValue("def5", value);
	}

	public void setIsflowbill(UFBoolean value) {
		setAttributeValue("isflowbill", value);
	}

	public void setIsreded(UFBoolean value) {
		setAttributeValue("isreded", value);
	}

	public void setLocal_money(UFDouble value) {
		setAttributeValue("local_money", value);
	}

	public void setMoney(UFDouble value) {
		setAttributeValue("money", value);
	}

	public void setObjtype(int value) {
		setAttributeValue("objtype", value);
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

	public void setPk_busitype(String value) {
		setAttributeValue("pk_busitype", value);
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

	public void setPk_tradetype(String value) {
		setAttributeValue("pk_tradetype", value);
	}

	public void setPk_tradetypeid(String value) {
		setAttributeValue("pk_tradetypeid", value);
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

	public void setRecaccount(String value) {
		setAttributeValue("recaccount", value);
	}

	public void setRececountryid(String value) {
		setAttributeValue("rececountryid", value);
	}

	public void setSett_org(String value) {
		setAttributeValue("sett_org", value);
	}

	public void setSett_org_v(String value) {
		setAttributeValue("sett_org_v", value);
	}

	public void setSrc_syscode(int value) {
		setAttributeValue("src_syscode", value);
	}

	public void setSupplier(String value) {
		setAttributeValue("supplier", value);
	}

	public void setSyscode(int value) {
		setAttributeValue("syscode", value);
	}

	public void setTaxcountryid(String value) {
		setAttributeValue("taxcountryid", value);
	}
}
