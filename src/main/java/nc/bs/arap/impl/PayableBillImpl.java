/*
 * Receives an accounts-payable bill as JSON over HTTP, builds an AggPayableBillVO from it with one
 * header and one item per body row, and saves it through the platform's SAVE action for bill type
 * F1. doAction authenticates as a system user, parses the request, picks the data source, checks
 * the bill number and runs checkJson. It then resolves codes to primary keys through GetDataUtil
 * while it fills the header and the items. The current user, group and business date are set on
 * InvocationInfoProxy before the save, so the save runs under them. Both success and any caught
 * exception are answered with a formatRSJsonData result that carries the bill number.
 */
package nc.bs.arap.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.arap.plugin.GetDataUtil;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.server.ISecurityTokenCallback;
import nc.bs.servlet.service.BaseServlet;
import nc.itf.uap.pf.IPFBusiAction;
import nc.log.NcLog;
import nc.vo.arap.payable.AggPayableBillVO;
import nc.vo.arap.payable.PayableBillItemVO;
import nc.vo.arap.payable.PayableBillVO;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.org.FinanceOrgVO;
import nc.vo.pu.m25.entity.InvoiceItemVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * 应付单接口
 * 
 */
public class PayableBillImpl extends BaseServlet implements IHttpServletAdaptor {
	/**
	 * Runs the whole import in one try block, so parse, lookup, validation and save errors all
	 * become a "失败" response rather than a servlet error. The step order matters because later
	 * steps read the user, group, organization and trade type set or resolved earlier.
	 */
	@Override
	public void doAction(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// Declared outside the try so the catch block can echo it back; it stays empty when the
		// failure happens before the bill number is read.
		String billno = "";
		try {
			// 认证
			ISecurityTokenCallback iSecurityTokenCallback = NCLocator.getInstance()
					.lookup(ISecurityTokenCallback.class);// 认证负责
			// Establishes the calling identity before any service lookup or data access below.
			iSecurityTokenCallback.token("NCSystem".getBytes(), "pfxx".getBytes());// 系统用户

			// 获取参数
			String createStr = buildJson(req, resp, this.getClass().getName());// 获取参数
			JSONObject json = JSON.parseObject(createStr);
			NcLog.info(json.toString());// 日志记录

			billno = json.getString("billno");
			// Chosen before any GetDataUtil lookup in this method.
			InvocationInfoProxy.getInstance().setUserDataSource("NC6337");// 设置数据源

			// Runs before checkJson, so an exception from it is reported ahead of any
			// missing-field errors.
			GetDataUtil.getBillno(billno);// 验证单据是否存在

			// checkJson guarantees a non-empty childrenVO array, which the header's settlement
			// type and object type rely on when they read the first body row.
			checkJson(json);// 验证json

			// 创建vo
			AggPayableBillVO aggPayableBillVO = new AggPayableBillVO();
			PayableBillVO payableBillVO = new PayableBillVO();

			// 设置表头数据
			String userPK = GetDataUtil.getUserPK(json.getString("billmaker"));// 制单人账户主键
			String pk_group = GetDataUtil.getGroupPK(json.getString("pk_group"));
			// The bill maker and the given group are set as current user and group here, before
			// the save at the end.
			InvocationInfoProxy.getInstance().setUserId(userPK);// 设置当前用户
			InvocationInfoProxy.getInstance().setGroupId(pk_group);// 设置当前集团
			payableBillVO.setPk_group(pk_group);

			String pk_tradetype = json.getString("pk_tradetype");// 单据交易类型编码
			payableBillVO.setPk_tradetype(pk_tradetype);
			// The trade type key is looked up within the group, so pk_group must be resolved
			// first.
			String pk_billtypeid = GetDataUtil.getBilltypePK(pk_tradetype, pk_group);// 单据交易类型主键
			payableBillVO.setPk_tradetypeid(pk_billtypeid);

			FinanceOrgVO financeOrgVO = GetDataUtil.getFinanceOrgVO(json.getString("pk_org"));// 财务组织
			// One finance organization fills the financial, owning, settlement and purchasing
			// organization fields, each with both its key and its version key.
			payableBillVO.setPk_fiorg(financeOrgVO.getPk_financeorg());
			payableBillVO.setPk_fiorg_v(financeOrgVO.getPk_vid());
			payableBillVO.setPk_org(financeOrgVO.getPk_financeorg());
			payableBillVO.setPk_org_v(financeOrgVO.getPk_vid());
			payableBillVO.setSett_org(financeOrgVO.getPk_financeorg());
			payableBillVO.setSett_org_v(financeOrgVO.getPk_vid());
			payableBillVO.setPu_org(financeOrgVO.getPk_financeorg());
			payableBillVO.setPu_org_v(financeOrgVO.getPk_vid());

			payableBillVO.setBillno(json.getString("billno"));
			payableBillVO.setBilldate(new UFDate(json.getString("billdate")));// 单据日期

			// Only trade type F1-0xx-01 takes an explicit busidate; every other trade type reuses
			// billdate, and the item loop repeats the same rule.
			if ("F1-0xx-01".equals(pk_tradetype)) {
				payableBillVO.setBusidate(new UFDate(json.getString("busidate")));// 业务日期
			} else {
				payableBillVO.setBusidate(new UFDate(json.getString("billdate")));// 业务日期=单据日期
			}
			payableBillVO.setBillmaker(userPK);// 制单人
			payableBillVO.setCreator(userPK);// 创建人
			// Creation time comes from the bill date string, not from the clock.
			payableBillVO.setCreationtime(new UFDateTime(json.getString("billdate")));// 创建时间

			String pk_dept = GetDataUtil.getDeptPK(json.getString("pk_deptid"));// 部门
			payableBillVO.setPk_deptid(pk_dept);
			payableBillVO.setPu_deptid(pk_dept);
			// The version is looked up by pk_deptid_v first and, when that returns null, by the
			// department code; the result is also copied into every item's department version
			// fields.
			String pk_vid = GetDataUtil.getDeptVPK(json.getString("pk_deptid_v"));
			if (pk_vid == null) {
				pk_vid = GetDataUtil.getDeptVPK(json.getString("pk_deptid"));// 按部门编码取部门版本
			}
			payableBillVO.setPk_deptid_v(pk_vid);
			payableBillVO.setPu_deptid_v(pk_vid);

			payableBillVO.setSupplier(GetDataUtil.getSupplierPK(json.getString("supplier")));// 供应商主键
			// Both the local and the original amount come from local_money; with the item rate
			// fixed at 1 the two currencies hold the same figure.
			payableBillVO.setLocal_money(new UFDouble(json.getString("local_money")));// 本币金额
			payableBillVO.setMoney(new UFDouble(json.getString("local_money")));// 原币金额

			String recaccount = GetDataUtil.getBankaccsubPK(json.getString("recaccount"));// 收款银行账号
			payableBillVO.setRecaccount(recaccount);// 收款银行账号
			// Integer.parseInt throws NumberFormatException for a non-numeric value, which ends in
			// a failure response; checkJson has already rejected a missing or empty value.
			payableBillVO.setAccessorynum(Integer.parseInt(json.getString("accessorynum")));// 附件数
			payableBillVO.setPk_busitype(GetDataUtil.getBusitypePK(json.getString("pk_busitype")));// 业务类型主键
			payableBillVO.setBillyear(json.getString("billyear"));// 会计年度
			payableBillVO.setBillperiod(json.getString("billperiod"));// 会计期间

			String payaccount = GetDataUtil.getBankaccsubPK(json.getString("payaccount"));
			payableBillVO.setPayaccount(payaccount);// 付款银行账号

			String pk_currtype = GetDataUtil.getCurrtypePK(json.getString("pk_currtype"));// 币种主键
			payableBillVO.setPk_currtype(pk_currtype);

			String pk_psndoc = GetDataUtil.getPsndocPK(json.getString("pk_psndoc"));// 业务员
			payableBillVO.setPk_psndoc(pk_psndoc);
			payableBillVO.setPu_psndoc(pk_psndoc);

			payableBillVO.setSrc_syscode(Integer.parseInt(json.getString("src_syscode")));// 数据来源系统
			// Custom fields are filled in different ways: defdoc fields are looked up with a list
			// code and a name, others get a person or department key, and the rest keep the raw
			// string.
			payableBillVO.setDef1(GetDataUtil.getDefdocPK(json.getString("def1"), "19", "是否打印备注"));// 是否打印备注
			payableBillVO.setDef3(json.getString("def3"));// 对方合同编号
			payableBillVO.setDef4(GetDataUtil.getPsndocPK(json.getString("def4")));// 合同专员
			payableBillVO.setDef5(GetDataUtil.getDeptPK(json.getString("def5")));// 部门名称
			payableBillVO.setDef10(GetDataUtil.getDefdocPK(json.getString("def10"), "13", "分包类型"));// 采购类型
			payableBillVO.setDef13(json.getString("def13"));// 主合同编号
			payableBillVO.setDef15(json.getString("def15"));// 分包专员
			payableBillVO.setDef20(GetDataUtil.getDeptPK(json.getString("def20")));// 施工队伍
			payableBillVO.setDef21(json.getString("def21"));// 票据类型
			payableBillVO.setDef25(json.getString("def25"));// 发票号
			payableBillVO.setDef33(json.getString("def33"));// OA流程编号

			payableBillVO.setPk_billtype("F1");// 单据类型
			payableBillVO.setBillclass("yf");// 单据大类
			String pk_country = GetDataUtil.getCountryzonePK("CN");
			payableBillVO.setRececountryid(pk_country);// 国家/地区
			payableBillVO.setTaxcountryid(pk_country);// 报税国
			payableBillVO.setSyscode(1);// 来源系统
			// Header settlement type and object type come from the first body row only; later rows
			// keep their own values in their items.
			payableBillVO.setPk_balatype(
					GetDataUtil.getBalatypePK(json.getJSONArray("childrenVO").getJSONObject(0).getString("pk_balatype")));// 结算方式表体第一行
			payableBillVO.setObjtype(Integer
					.parseInt(json.getJSONArray("childrenVO").getJSONObject(0).getString("objtype")));// 往来对象
			// The new header starts with bill status -1 and is marked NEW for the save.
			payableBillVO.setBillstatus(-1);// 单据状态
			payableBillVO.setStatus(VOStatus.NEW);// VO状态
			payableBillVO.setIsreded(UFBoolean.FALSE);// 是否红冲
			payableBillVO.setIsflowbill(UFBoolean.FALSE);// 是否流程单据

			aggPayableBillVO.setParentVO(payableBillVO);

			List<PayableBillItemVO> listPayableBillItemVO = new ArrayList<PayableBillItemVO>();

			JSONArray childrenVO = json.getJSONArray("childrenVO");// 获取子集
			// Builds one item per JSON row in order; each item repeats header values
			// (organizations, group, currency, dates, accounts, person, department) beside its own
			// fields.
			for (int i = 0; i < childrenVO.size(); i++) {
				PayableBillItemVO payableBillItemVO = new PayableBillItemVO();

				JSONObject item = childrenVO.getJSONObject(i);
				// The raw subject code is kept in def1, while pk_subjcode gets the resolved key.
				payableBillItemVO.setDef1(item.getString("pk_subjcode"));// 科目编码
				payableBillItemVO
						.setPk_subjcode(GetDataUtil.getInoutbusiclassPK(item.getString("pk_subjcode")));// 收支项目主键
				payableBillItemVO.setDef2(item.getString("def2"));// 备注摘要
				payableBillItemVO.setDef5(item.getString("def5"));// 施工队伍名称
				payableBillItemVO.setDef6(GetDataUtil.getDefdocPK(item.getString("def6"), "HR016", "专业"));// 部门专业
				payableBillItemVO.setDef7(GetDataUtil.getDefdocPK(item.getString("def7"), "88", "费用事项"));// 费用(支出)事项编码
				payableBillItemVO.setDef10(item.getString("def10"));// 合同类别
				payableBillItemVO.setDef12(item.getString("def12"));// 合同签订日期
				// def13 is resolved against the customer archive for F1-Cxx-04 and against defdoc
				// list CUST for every other trade type.
				if ("F1-Cxx-04".equals(pk_tradetype)) {
					payableBillItemVO.setDef13(GetDataUtil.getCustomerPK(item.getString("def13")));// 往来客户
				} else {
					payableBillItemVO.setDef13(GetDataUtil.getDefdocPK(item.getString("def13"), "CUST", "客户"));// 往来客户编码
				}
				payableBillItemVO.setDef15(GetDataUtil.getDefdocPK(item.getString("def15"), "01", "分包合同"));// 分包编码
				payableBillItemVO.setDef17(item.getString("def17"));// 合同开始日期
				payableBillItemVO.setProject(GetDataUtil.getprojectPK(item.getString("project")));// 项目主键
				payableBillItemVO.setDef18(item.getString("project"));// 项目编码
				payableBillItemVO.setDef20(GetDataUtil.getDefdocPK(item.getString("def20"), "01", "分包合同"));// 对方合同编码
				payableBillItemVO.setDef21(item.getString("def21"));// 保证金名称
				// def22 holds a resolved department key for trade types F1-Cxx-02, F1-Cxx-05 and
				// F1-Cxx-03 and the raw string otherwise; def29 below follows the same pattern for
				// F1-0xx-01.
				if ("F1-Cxx-02".equals(pk_tradetype) || "F1-Cxx-05".equals(pk_tradetype) || "F1-Cxx-03".equals(pk_tradetype)) {// 确认付款
					payableBillItemVO.setDef22(GetDataUtil.getDeptPK(item.getString("def22")));// 交易类型F1-Cxx-02F1-Cxx-05F1-Cxx-03
				} else {
					payableBillItemVO.setDef22(item.getString("def22"));// 交易类型
				}
				payableBillItemVO.setDef23(GetDataUtil.getDeptPK(item.getString("def23")));// 合同分管领导编码
				payableBillItemVO.setDef25(GetDataUtil.getDefdocPK(item.getString("def25"), "999", "摘要"));// 摘要
				if ("F1-0xx-01".equals(pk_tradetype)) {
					payableBillItemVO.setDef29(GetDataUtil.getDefdocPK(item.getString("def29"), "YS001", "付款业务性质"));// 付款业务性质
				} else {
					payableBillItemVO.setDef29(item.getString("def29"));// 交易类型
				}
				payableBillItemVO.setDef30(GetDataUtil.getDefdocPK(item.getString("def30"), "05", "费用归属"));// 费用归属
				payableBillItemVO.setDef40(GetDataUtil.getPsndocPK(item.getString("def40")));// 业务员
				payableBillItemVO.setDef41(item.getString("def41"));// 分包合同开始日期
				payableBillItemVO.setMaterial(GetDataUtil.getMaterialPK(item.getString("material")));// NC物料档案主键
				// A blank or whitespace-only quantity gives null instead of a UFDouble; both the
				// order quantity and the balance quantity are read from quantity_cr.
				payableBillItemVO.setQuantity_cr(StringUtil.isEmptyWithTrim(item.getString("quantity_cr")) ? null
						: new UFDouble(item.getString("quantity_cr")));// 订单辅数量
				payableBillItemVO.setQuantity_bal(StringUtil.isEmptyWithTrim(item.getString("quantity_cr")) ? null
						: new UFDouble(item.getString("quantity_cr")));// 数量
				payableBillItemVO.setPk_balatype(GetDataUtil.getBalatypePK(item.getString("pk_balatype")));// 结算方式
				payableBillItemVO.setTaxcodeid(GetDataUtil.getTaxcodePK(item.getString("taxcodeid")));// 税码名称
				payableBillItemVO.setTaxrate(new UFDouble(item.getString("taxrate")));// 税率
				// Unit prices may be blank and become null, whereas the amount fields below are
				// required by checkJson and parsed directly.
				payableBillItemVO.setPrice(StringUtil.isEmptyWithTrim(item.getString("price")) ? null
						: new UFDouble(item.getString("price")));// 原币无税单价
				payableBillItemVO.setLocal_price(StringUtil.isEmptyWithTrim(item.getString("price")) ? null
						: new UFDouble(item.getString("price")));// 本币无税单价
				payableBillItemVO.setTaxprice(StringUtil.isEmptyWithTrim(item.getString("taxprice")) ? null
						: new UFDouble(item.getString("taxprice")));// 原币含税单价
				payableBillItemVO.setLocal_taxprice(StringUtil.isEmptyWithTrim(item.getString("taxprice")) ? null
						: new UFDouble(item.getString("taxprice")));// 本位币含税单价
				// local_notax_cr fills the local, original and taxable no-tax amounts, and
				// local_money_cr fills the two balances, the occupied amount and both
				// tax-inclusive totals; for example local_money_cr "113.00" puts 113.00 into all
				// five of those fields.
				payableBillItemVO.setLocal_notax_cr(new UFDouble(item.getString("local_notax_cr")));// 本币无税金额
				payableBillItemVO.setNotax_cr(new UFDouble(item.getString("local_notax_cr")));// 原币无税金额
				payableBillItemVO.setCaltaxmny(new UFDouble(item.getString("local_notax_cr")));// 计税金额
				payableBillItemVO.setLocal_tax_cr(new UFDouble(item.getString("local_tax_cr")));// 税额
				payableBillItemVO.setLocal_money_bal(new UFDouble(item.getString("local_money_cr")));// 本币余额
				payableBillItemVO.setOccupationmny(new UFDouble(item.getString("local_money_cr")));// 占用金额
				payableBillItemVO.setMoney_bal(new UFDouble(item.getString("local_money_cr")));// 原币余额
				payableBillItemVO.setMoney_cr(new UFDouble(item.getString("local_money_cr")));// 原币价税合计
				payableBillItemVO.setLocal_money_cr(new UFDouble(item.getString("local_money_cr")));// 本币价税合计
				payableBillItemVO.setObjtype(Integer.parseInt(item.getString("objtype")));// 客商类型
				payableBillItemVO.setSupplier(GetDataUtil.getSupplierPK(item.getString("supplier")));// 客商
				payableBillItemVO
						.setPk_deptid("".equals(item.getString("pk_deptid")) ? pk_dept : GetDataUtil.getDeptPK(item.getString("pk_deptid")));// 部门编码
				payableBillItemVO.setPk_deptid_v(pk_vid);// 部门版本编码
				payableBillItemVO.setRowno(Integer.parseInt(item.getString("rowno")));// 行号
				String invoiceno = item.getString("invoiceno");// 发票号
				// The invoice lookup runs for every row; when invoiceno is an empty string, the
				// upper bill and upper row keys are left null instead of being read from the
				// returned item.
				InvoiceItemVO invoiceItemVO = GetDataUtil.getInvoice(invoiceno, item.getString("invoicenorowno"));
				payableBillItemVO.setTop_billid("".equals(invoiceno) ? null : invoiceItemVO.getPk_invoice());// 上层单据主键
				payableBillItemVO.setTop_billtype(item.getString("top_billtype"));// 上层单据类型
				payableBillItemVO.setTop_itemid("".equals(invoiceno) ? null : invoiceItemVO.getPk_invoice_b());// 上层行主键
				payableBillItemVO.setTop_tradetype(item.getString("top_tradetype"));// 上层交易类型
				payableBillItemVO.setBuysellflag(Integer.parseInt(item.getString("buysellflag")));// 购销类型
				payableBillItemVO.setTaxtype(Integer.parseInt(item.getString("taxtype")));// 征税类型
				payableBillItemVO.setOpptaxflag(UFBoolean.FALSE);// 对方含税标志
				payableBillItemVO.setBillclass("yf");// 单据大类
				payableBillItemVO.setBilldate(new UFDate(json.getString("billdate")));// 单据日期
				payableBillItemVO.setBillno(json.getString("billno"));// 单据编号
				if ("F1-0xx-01".equals(pk_tradetype)) {
					payableBillItemVO.setBusidate(new UFDate(json.getString("busidate")));// 业务日期
				} else {
					payableBillItemVO.setBusidate(new UFDate(json.getString("billdate")));// 业务日期=单据日期
				}
				// Direction -1 and a zero non-deductible tax rate and amount are fixed for every
				// row.
				payableBillItemVO.setDirection(-1);// 方向
				payableBillItemVO.setInvoiceno(invoiceno);// 发票号
				payableBillItemVO.setNosubtaxrate(new UFDouble(0));// 不可抵扣税率
				payableBillItemVO.setNosubtax(new UFDouble(0));// 不可抵扣税额
				payableBillItemVO.setPk_billtype("F1");// 单据类型
				payableBillItemVO.setPk_currtype(pk_currtype);// 币种主键
				payableBillItemVO.setPk_fiorg(financeOrgVO.getPk_financeorg());// 财务组织
				payableBillItemVO.setPk_fiorg_v(financeOrgVO.getPk_vid());// 财务组织版本
				payableBillItemVO.setPk_group(pk_group);// 集团主键
				payableBillItemVO.setPk_org(financeOrgVO.getPk_financeorg());// 组织
				payableBillItemVO.setSett_org(financeOrgVO.getPk_financeorg());// 结算财务组织
				payableBillItemVO.setSett_org_v(financeOrgVO.getPk_vid());// 结算财务组织版本
				payableBillItemVO.setPk_org_v(financeOrgVO.getPk_vid());// 组织
				payableBillItemVO.setPk_tradetype(pk_tradetype);// 交易类型编码
				payableBillItemVO.setPk_tradetypeid(pk_billtypeid);// 交易类型主键
				// Rate fixed at 1, matching the equal local and original amounts above.
				payableBillItemVO.setRate(new UFDouble(1));// 汇率
				payableBillItemVO.setRecaccount(recaccount);// 收款银行账号主键
				payableBillItemVO.setPayaccount(payaccount);// 付款银行账号主键
				payableBillItemVO.setRowtype(0);// 行类型
				payableBillItemVO.setSendcountryid(pk_country);// 发货国
				payableBillItemVO.setPk_psndoc(pk_psndoc);// 业务员
				payableBillItemVO.setPu_psndoc(pk_psndoc);// 业务员
				payableBillItemVO.setPu_deptid(pk_dept);// 部门
				payableBillItemVO.setPu_deptid_v(pk_vid);
				payableBillItemVO.setPu_org(financeOrgVO.getPk_financeorg());// 采购组织
				payableBillItemVO.setPu_org_v(financeOrgVO.getPk_vid());// 采购组织版本
				payableBillItemVO.setStatus(VOStatus.NEW);// VO状态

				listPayableBillItemVO.add(payableBillItemVO);
			}

			// Items go into the aggregate in JSON row order.
			aggPayableBillVO.setChildrenVO(listPayableBillItemVO.toArray(new PayableBillItemVO[listPayableBillItemVO.size()]));// 总实体

			// 以单据日期设置业务日期
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			UFDate billdate = payableBillVO.getBilldate();
			if (billdate != null) {
				Date date = sdf.parse(billdate.toString());
				long timestamp = date.getTime(); // 获取 time
				InvocationInfoProxy.getInstance().setBizDateTime(timestamp);

			}

			// An empty workflow note is passed to the save.
			WorkflownoteVO workflownote = new WorkflownoteVO();

			IPFBusiAction ipf = NCLocator.getInstance().lookup(IPFBusiAction.class);

			// Saves the aggregate through the SAVE action of bill type F1; an exception from the
			// action skips the success response and is reported by the catch block.
			ipf.processAction("SAVE", "F1", workflownote, aggPayableBillVO, null, null);// 审批流保存

			resp.getWriter().write(formatRSJsonData("成功", "", billno).toString());
		} catch (Exception e) {
			// A null exception message is sent as an empty string; the full stack trace is logged
			// after the response is written.
			resp.getWriter().write(formatRSJsonData("失败", e.getMessage() == null ? "" : e.getMessage(), billno).toString());
			StringWriter stringWriter = new StringWriter();
			e.printStackTrace(new PrintWriter(stringWriter));
			String msg = stringWriter.getBuffer().toString();
			NcLog.info(msg);
		}
	}

	/**
	 * Collects every missing header field and every missing body field into one message before
	 * throwing, so a caller sees all gaps at once; a missing or empty body is instead rejected on
	 * its own. Values are checked with isEmpty without trimming, so whitespace-only values pass.
	 */
	private void checkJson(JSONObject json) throws Exception {
		StringBuffer msgs = new StringBuffer();// 错误信息
		boolean notEmpty = true;// 非空标志 true 内容非空

		// ========表头校验======== start
		String[] HeadKey = { "pk_group", "pk_tradetype", "pk_org", "billno", "billdate", "billmaker", "local_money",
				"accessorynum", "pk_busitype", "billyear", "billperiod", "pk_currtype", "src_syscode" };// 表头key;

		for (String key : HeadKey) {
			String value = json.getString(key);
			if (value == null || value.isEmpty()) {// 判空表头字段
				notEmpty = false;
				msgs.append("'" + key + "'");
			}
		}

		if (json.getJSONArray("childrenVO") == null) {// 判别表体存在性
			notEmpty = false;
			msgs.append("表体不存在！ ");
		}
		// ========表头校验======== end

		// ========表体校验======== start
		JSONArray childrenVO = json.getJSONArray("childrenVO");// 获取子集
		// This throw happens before any header problems are reported, so a request without body
		// rows gets only this message.
		if (childrenVO == null || childrenVO.size() == 0) {
			throw new Exception("表体内容不可为空！");
		}

		for (int i = 0; i < childrenVO.size(); i++) {// 表体循环
			JSONObject item = childrenVO.getJSONObject(i);

			String[] BodyKey = { "taxcodeid", "taxrate", "local_notax_cr", "local_tax_cr", "local_money_cr", "objtype",
					"rowno", "buysellflag", "taxtype" };// 表体key
			// Every row gets its own "第n块表体：{...}" section, even a row with nothing missing, but
			// the text is only thrown if some field is empty; for example, a header missing
			// billyear and row 2 missing taxrate gives
			// "以下字段不可为空：'billyear'第1块表体：{}第2块表体：{'taxrate' }".
			msgs.append("第" + (i + 1) + "块表体：{");

			for (String key : BodyKey) {
				String value = item.getString(key);
				if (value == null || value.isEmpty()) {// 判空表体字段
					notEmpty = false;
					msgs.append("'" + key + "' ");
				}
			}

			msgs.append("}");
		}

		// ========表体校验======== end

		if (!notEmpty) {
			throw new Exception("以下字段不可为空：" + msgs);
		}
	}
}
