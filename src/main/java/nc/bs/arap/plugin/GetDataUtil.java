/*
 * Resolves external codes and numbers to NC primary keys or value objects by running SQL through
 * the shared static IUAPQueryBS service, which is looked up once when the class loads. Each lookup
 * builds its query by concatenating the input, with single quotes doubled by sqlValue, and filters
 * out logically deleted rows with nvl(dr,0) = 0. Most lookups also keep only rows whose
 * enablestate is '2'. A null result from the query service is treated as no match, and the method
 * then throws an Exception naming the input. Many lookups return null for an empty string before
 * querying, so callers can pass optional blank fields.
 */
package nc.bs.arap.plugin;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.BeanProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.org.FinanceOrgVO;
import nc.vo.pu.m25.entity.InvoiceItemVO;

public class GetDataUtil {
	/**
	 * Shared by every lookup, so all queries go through one service instance resolved from
	 * NCLocator at class initialisation.
	 */
	private static IUAPQueryBS iuap = (IUAPQueryBS) NCLocator.getInstance()
			.lookup(IUAPQueryBS.class.getName());	
	
	/**
	 * 转义SQL字符串字面量中的单引号
	 * @param value
	 * @return
	 */
	private static String sqlValue(String value) {
		// Doubling keeps an embedded quote inside the literal. For example, O'Brien becomes
		// O''Brien, giving code = 'O''Brien'. A null input stays null, and concatenation then
		// writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 根据单据号查询是否存在，已存在则抛出异常
	 * @param billno
	 * @throws Exception
	 */
	public static void getBillno(String billno) throws Exception{
		// A uniqueness check, not a getter: it returns nothing when no undeleted payable bill
		// carries this number and throws as soon as one does.
		String sql = "select pk_payablebill from ap_payablebill where billno = '"+sqlValue(billno)+"' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk != null){
			throw new Exception("应付单单据号已存在!");
		}
	}
	
	/**
	 * 根据用户主键查询用户信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getUserPK(String code) throws Exception{
		// Only the empty string short-circuits to null; a null code still reaches the query.
		if(("").equals(code))
			return null;
		// Filters by cuserid and returns cuserid, so a hit just gives back the input after
		// confirming the user row exists, is not deleted and has enablestate '2'.
		String sql = "select cuserid from sm_user where "+" cuserid = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取用户信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 根据部门编号查询部门信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getDeptPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// Matches the department by its code and returns pk_dept, unlike the user lookups, which
		// match on the key itself.
		String sql = "select pk_dept from org_dept where "+" code = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取部门信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 查询部门多版本
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getDeptVPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// Same code filter as getDeptPK, but against the version table, returning pk_vid instead
		// of pk_dept. A revised department has a row per version; the latest one comes first.
		String sql = "select pk_vid from org_dept_v where "+" code = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0 order by vstartdate desc";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取部门信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 根据用户主键获取人员信息
	 * @param code
	 * @return 
	 * @throws Exception
	 */
	public static String getPsndocPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// Reads pk_psndoc straight from the sm_user row, so the input must be a user key
		// (cuserid), not a person code.
		String sql = "select pk_psndoc from sm_user where "+" cuserid = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取人员信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 根据业务流程编码获取业务流程信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getBusitypePK(String code) throws Exception{
		// There is no empty-string guard here, so a blank code is queried as '' and ends in the
		// exception. This filter uses validity = '1' rather than enablestate.
		String sql = "select pk_busitype from bd_busitype where "+" busicode = '"+sqlValue(code)+"' and validity = '1' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取业务流程信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 根据币种编号获取币种信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getCurrtypePK(String code) throws Exception{
		// Only the deletion flag is checked; there is no enablestate condition, so any undeleted
		// currency with this code qualifies.
		String sql = "select pk_currtype from bd_currtype where "+" code = '"+sqlValue(code)+"'and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取币种信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 组织_业务单元_财务组织信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static FinanceOrgVO getFinanceOrgVO(String code) throws Exception{
		// Selects every column and maps the row onto FinanceOrgVO, so callers get the whole
		// organisation record rather than just its key. There is no enablestate filter.
		String sql = "select * from org_financeorg where "+" code = '"+sqlValue(code)+"'and nvl(dr,0) = 0";
		FinanceOrgVO vo = (FinanceOrgVO) iuap.executeQuery(sql, new BeanProcessor(FinanceOrgVO.class));
		if(vo == null)
			throw new Exception("获取组织_业务单元_财务组织信息失败,未找到与参数"+code+"有关的数据！");
		return vo;
	}
	
	/**
	 * 组织_集团
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getGroupPK(String code) throws Exception{
		// There is no empty-string guard; the group key returned here is what getBilltypePK
		// expects as its second argument.
		String sql = "select pk_group from org_group where "+" code = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取组织_集团信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取单据类型
	 * @param code
	 * @param pk_group
	 * @return
	 * @throws Exception
	 */
	public static String getBilltypePK(String code,String pk_group) throws Exception{
		// A bill type is scoped by both type code and group, so the same code can resolve
		// differently per group. The error message reports only the code.
		String sql = "select pk_billtypeid from bd_billtype where "+" pk_billtypecode = '"+sqlValue(code)+"' and pk_group = '"+sqlValue(pk_group)+"' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取单据类型信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取国家地区信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getCountryzonePK(String code) throws Exception{
		// There is no empty-string guard and no enablestate filter.
		String sql = "select pk_country from bd_countryzone where "+" code  = '"+sqlValue(code)+"' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取国家地区信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取物料信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getMaterialPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// An empty code returns null above; otherwise only an enabled, undeleted material with
		// this code is accepted.
		String sql = "select pk_material from bd_material where "+" code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取物料信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取收支项目信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getInoutbusiclassPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// Same pattern as the material lookup, against the income/expense item table.
		String sql = "select pk_inoutbusiclass from bd_inoutbusiclass where "+" code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取收支项目信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取自定义档案信息
	 * @param code
	 * @param defdoclistcode
	 * @param name
	 * @return
	 * @throws Exception
	 */
	public static String getDefdocPK(String code,String defdoclistcode,String name) throws Exception{
		if(("").equals(code))
			return null;
		// The inner select first resolves the defined-document list by defdoclistcode, then the
		// outer select matches the entry code within that list. The name argument is used only to
		// label the error message.
		String sql = "select pk_defdoc from bd_defdoc where pk_defdoclist = (select pk_defdoclist from bd_defdoclist where code = '"+sqlValue(defdoclistcode)+"' and nvl(dr,0) = 0) and code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取"+name+"信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取供应商信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getSupplierPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// An empty code returns null; otherwise an enabled, undeleted supplier must exist or the
		// method throws.
		String sql = "select pk_supplier from bd_supplier where "+" code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取供应商信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取银行账户信息
	 * @param accnum
	 * @return
	 * @throws Exception
	 */
	public static String getBankaccsubPK(String accnum) throws Exception{
		if(("").equals(accnum))
			return null;
		// Matches on the account number column accnum, not on a code, and applies no enablestate
		// filter.
		String sql = "select pk_bankaccsub from bd_bankaccsub where "+" accnum  = '"+sqlValue(accnum)+"' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取银行账户信息失败,未找到与参数"+accnum+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取结算方式信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getBalatypePK(String code) throws Exception{
		// There is no empty-string guard, so settlement method codes are effectively required.
		String sql = "select pk_balatype from bd_balatype where "+" code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取结算方式信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 获取税码信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getTaxcodePK(String code) throws Exception{
		// There is no empty-string guard; a blank tax code reaches the query and fails with the
		// exception.
		String sql = "select pk_taxcode from bd_taxcode where "+" code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取税码信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 客户基本档案信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getCustomerPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// An empty code returns null; otherwise the customer must be enabled and undeleted.
		String sql = "select pk_customer from bd_customer where "+" code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取客户信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 项目信息
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static String getprojectPK(String code) throws Exception{
		if(("").equals(code))
			return null;
		// This table's code column is project_code, not code as in the other lookups.
		String sql = "select pk_project from bd_project where "+" project_code  = '"+sqlValue(code)+"' and enablestate = '2' and nvl(dr,0) = 0";
		String pk = (String) iuap.executeQuery(sql, new ColumnProcessor());
		if(pk == null)
			throw new Exception("获取项目信息失败,未找到与参数"+code+"有关的数据！");
		return pk;
	}
	
	/**
	 * 采购发票
	 * @param vbillcode
	 * @param crowno
	 * @return
	 * @throws Exception
	 */
	public static InvoiceItemVO getInvoice(String vbillcode,String crowno) throws Exception{
		// Only vbillcode is checked for emptiness; an empty crowno still runs the query and then
		// throws.
		if(("").equals(vbillcode))
			return null;
		// The subquery turns the invoice number into its header key, then the outer query picks
		// the detail row with the given row number under that header. Both header and row must be
		// undeleted.
		String sql = "select * from po_invoice_b where pk_invoice = (select pk_invoice from po_invoice where vbillcode = '"+sqlValue(vbillcode)+"' and nvl(dr,0) = 0) and crowno = '"+sqlValue(crowno)+"' and nvl(dr,0) = 0";
		// The matched detail row is mapped onto InvoiceItemVO, so the caller receives every column
		// of the invoice line.
		InvoiceItemVO vo = (InvoiceItemVO) iuap.executeQuery(sql, new BeanProcessor(InvoiceItemVO.class));
		if(vo == null)
			throw new Exception("获取采购发票信息失败,未找到与参数"+vbillcode+","+crowno+"有关的数据！");
		return vo;
	}
}
