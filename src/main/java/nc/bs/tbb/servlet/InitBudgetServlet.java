/*
 * Receives a JSON batch of budget rows over HTTP and writes each row's amounts into a per-model
 * cube table named tb_cube_<objcode>. doAction goes over the rows twice. The first pass resolves
 * the model, entity, measure and version for every row and checks available credit, and it stops
 * at the first failure. The second pass repeats the lookups and upserts three value-type rows per
 * input row, one each for yss, ysze and kyye. The Query* helpers read through the shared iuap
 * service, and UpdateSql and InsertSql write through the shared basedao, so the data source set at
 * the start of doAction governs both.
 */
package nc.bs.tbb.servlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.adaptor.IHttpServletAdaptor;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.server.ISecurityTokenCallback;
import nc.bs.servlet.service.BaseServlet;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.generator.IdGenerator;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class InitBudgetServlet extends BaseServlet implements IHttpServletAdaptor {

	/**
	 * Used only for the writes in UpdateSql and InsertSql. All reads go through iuap.
	 */
	BaseDAO basedao = new BaseDAO();
	/**
	 * Looked up once when the servlet is built and shared by every request. Each Query* helper
	 * runs its SQL through it.
	 */
	IUAPQueryBS iuap = (IUAPQueryBS)NCLocator.getInstance().lookup(IUAPQueryBS.class.getName());
	String kyye = "CORPYS0000"; //可用余额
	String ysze = "CORPYS0003"; //预算总额
	String sjsy = "Actual"; //实际使用
	String yzs = "PreActual"; //预占使用
	String yss = "Budget"; //预算使用
	/**
	 * These three keys go into PK_MVTYPE on insert, paired with yss, ysze and kyye in that order.
	 * Each pair must stay matched.
	 */
	String pk_yss = "TBPTZ410000000001CME";
	String pk_ysze = "1001A81000000001EVAZ";
	String pk_kyye = "1001A8100000000FT9DY";
	@Override
	public void doAction(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		try {

			// Selects the data source before any query or write below. Every SQL call in this
			// class runs against it.
			InvocationInfoProxy.getInstance().setUserDataSource("NC6337");
			// Registers a system security token for the current call before the lookups and writes
			// below.
			ISecurityTokenCallback token = NCLocator.getInstance().lookup(ISecurityTokenCallback.class);
			token.token("NCSystem".getBytes(),"pfxx".getBytes());
			
			
			// Reads the request into a JSON string. A malformed body makes fromObject throw, and
			// the catch block then answers with a plain failure object.
			String createStr = buildJson(req, resp, getClass().getName());
			JSONObject json = JSONObject.fromObject(createStr);
			JSONObject returnobj = new JSONObject();
			JSONArray result = new JSONArray();
			JSONArray errMessage = new JSONArray();
			
			//表体校验和字段校验
			String checkresult = checkJson(json);				

			//当表体或者字段不合法，返回错误
			if(checkresult !=null){	
				// Validation failures return before any lookup or database write, so a bad field
				// in any row rejects the whole batch.
				errMessage.add(formatRSJsonData("失败", checkresult, ""));
				returnobj.put("info", "失败");
				returnobj.put("errMessage", checkresult);
				returnobj.put("result", errMessage);
				resp.getWriter().write(returnobj.toString());
				return;
			}
			//"result"为表体
			JSONArray bodyArray = json.getJSONArray("result");
			//先校验全部行，全部通过后再写入
			for (boolean write : new boolean[] { false, true }) for (Object bodyItem : bodyArray) {
				JSONObject bodyObject = JSONObject.fromObject(bodyItem);
				// 根据传过来的参数查询主键pk

				
				//查询预算模型
				String objcode = QueryModelCode(bodyObject.getString("objname"));
				if(objcode == null) {
					// A missing model is thrown, not reported like the other lookups. The catch
					// then sends a response without the info, errMessage and result wrapper.
					throw new Exception("预算模型" + bodyObject.getString("objname") + "未查到，请检查");
				}
				
				
				//查询责任主体
				String code_entity = bodyObject.getString("code_entity");
				// Looks up pk_org in org_orgs by code, skipping rows whose dr is not 0. A null
				// result means no such organisation.
				String entityPk = QueryOrgPk(code_entity);
				if(entityPk == null) {
					errMessage.add(formatRSJsonData("失败", "责任主体"
							+ bodyObject.getString("code_entity") + "未查到，请检查", "").toString());
					returnobj.put("info", "失败");
					returnobj.put("errMessage", "责任主体"
							+ bodyObject.getString("code_entity") + "未查到，请检查");
					returnobj.put("result", errMessage);
					resp.getWriter().write(returnobj.toString());
					return;
				}

				//年度
				String pk_year = bodyObject.getString("pk_year");
				
				//查询预算编码
				List<String> ListMeasure = QueryMeasureCode(bodyObject.getString("code_measure"));
				// QueryMeasureCode always returns two elements, so get(0) cannot go out of range.
				// A null first element means no row matched the given name.
				if(ListMeasure.get(0) == null) {
					errMessage.add(formatRSJsonData("失败", "预算编码"
							+ bodyObject.getString("code_measure") + "未查到，请检查", "").toString());
					returnobj.put("info", "失败");
					returnobj.put("errMessage", "预算编码"
							+ bodyObject.getString("code_measure") + "未查到，请检查");
					returnobj.put("result", errMessage);
					resp.getWriter().write(returnobj.toString());
					return;
				}
				// Element 0 is the measure code used in the cube filters, and element 1 is its
				// primary key, which is stored in PK_MEASURE on insert.
				String code_measure = ListMeasure.get(0);
				String measurePk = ListMeasure.get(1);
				
				//查询预算版本
				List<String> ListVersion = QueryVersionCode(bodyObject.getString("code_version"));
				if(ListVersion.get(0) == null) {
					errMessage.add(formatRSJsonData("失败", "预算版本"
							+ bodyObject.getString("code_version") + "未查到，请检查", "").toString());
					returnobj.put("info", "失败");
					returnobj.put("errMessage", "预算版本"
							+ bodyObject.getString("code_version") + "未查到，请检查");
					returnobj.put("result", errMessage);
					resp.getWriter().write(returnobj.toString());
					return;
				}
				// Element 0 is the version objcode and element 1 is the version's pk_obj, in the
				// same order that QueryVersionCode adds them.
				String code_version = ListVersion.get(0);
				String versionPk = ListVersion.get(1);
				
				//查询预算额度和使用额度
				UFDouble value = new UFDouble(bodyObject.getString("value"));
	
				// QueryNmny returns "0" when no cube row exists, so these UFDouble constructions
				// never get a null.
				UFDouble actualUse = new UFDouble(QueryNmny(objcode, code_entity, pk_year, code_measure, code_version, sjsy));
				UFDouble pupremny = new UFDouble(QueryNmny(objcode, code_entity, pk_year, code_measure, code_version, yzs));
				// Frozen is counted in the credit check below but is not deducted from the stored
				// kyye amount.
				UFDouble Frozen = new UFDouble(QueryFrozen(code_entity, pk_year, code_measure));
				
				// Rejects the row when value minus actual minus pre-occupied minus frozen is below
				// zero. For example, 1000 − 300 − 200 − 100 = 400 passes. With frozen at 600 the
				// result is −100, and the batch fails.
				if((value.sub(actualUse).sub(pupremny).sub(Frozen)).compareTo(UFDouble.ZERO_DBL)<0){
					errMessage.add(formatRSJsonData("失败", bodyObject.getString("objname")
							+ pk_year + "年" + bodyObject.getString("code_measure") + "可用额度不足，请检查", "").toString());
					returnobj.put("info", "失败");
					returnobj.put("errMessage", bodyObject.getString("objname")
							+ pk_year + "年" + bodyObject.getString("code_measure") + "可用额度不足，请检查");
					returnobj.put("result", errMessage);
					resp.getWriter().write(returnobj.toString());
					return;
				}
				
				//维度映射
				String pk_corpYS001 = bodyObject.getString("pk_corpYS001");
				String code_corpYS001 = bodyObject.getString("code_corpYS001");
				String pk_corpYS002 = bodyObject.getString("pk_corpYS002");
				String code_corpYS002 = bodyObject.getString("code_corpYS002");
				String pk_corpYS003 = bodyObject.getString("pk_corpYS003");
				String code_corpYS003 = bodyObject.getString("code_corpYS003");
				String pk_corpYS0004 = bodyObject.getString("pk_corpYS0004");
				String code_corpYS0004 = bodyObject.getString("code_corpYS0004");
				// In the check pass, the loop stops here for each row, so nothing below runs until
				// every row has passed.
				if(!write) {
					continue;
				}
				
				//预算使用额度的数据，判断是否已存在
				Object ndyspk = QueryPk(objcode, code_entity, pk_year, code_measure, code_version, yss);
				if(ndyspk != null) {
					//已存在则更新
					UpdateSql(objcode,value.toString(),ndyspk.toString());
				}else {
					//否则插入
					String ts = new UFDateTime().toString();
					IdGenerator idGenerator = new SequenceGenerator();
					// The sequence prefix is the first four characters of the UFDateTime string.
					// The same ts string is also stored in TS.
					String pk = idGenerator.generate(ts.substring(0, 4));
					InsertSql(pk,objcode,entityPk,code_entity,pk_year,measurePk,code_measure,versionPk,code_version,
							pk_yss,yss,pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,
							pk_corpYS0004, code_corpYS0004, value.toString(), ts);
				}
				
				//预算总额的数据，判断是否已存在
				Object yszepk = QueryPk(objcode, code_entity, pk_year, code_measure, code_version, ysze);
				if(yszepk != null) {
					//已存在则更新
					UpdateSql(objcode,value.toString(),yszepk.toString());
				}else{
					//否则插入
					String ts = new UFDateTime().toString();
					IdGenerator idGenerator = new SequenceGenerator();
					String pk = idGenerator.generate(ts.substring(0, 4));
					InsertSql(pk,objcode,entityPk,code_entity,pk_year,measurePk,code_measure,versionPk,code_version,
							pk_ysze ,ysze  ,pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,
							pk_corpYS0004, code_corpYS0004, value.toString(), ts);
				}
				
				//可用余额的数据，判断是否已存在
				Object kyyepk =  QueryPk(objcode, code_entity, pk_year, code_measure, code_version, kyye);
				if(kyyepk != null) {
					//已存在则更新
					UpdateSql(objcode,value.sub(actualUse).sub(pupremny).toString(),kyyepk.toString());
				}else {
					//否则插入
					String ts = new UFDateTime().toString();
					IdGenerator idGenerator = new SequenceGenerator();
					String pk = idGenerator.generate(ts.substring(0, 4));
					InsertSql(pk,objcode,entityPk,code_entity,pk_year,measurePk,code_measure,versionPk,code_version,
							pk_kyye  ,kyye ,pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,
							pk_corpYS0004, code_corpYS0004, value.sub(actualUse).sub(pupremny).toString(), ts);
				}
				
				// Runs only in the write pass, so result holds exactly one success entry per input
				// row when the loop ends.
				result.add(formatRSJsonData("成功", "", bodyObject.getString("objname")
						+ pk_year + "年" + bodyObject.getString("code_measure") + "预算修改成功").toString());	
				
			}

				// Reached only after both passes have finished for every row.
				returnobj.put("info", "成功");
				returnobj.put("errMessage", "");
				returnobj.put("result", result);
				resp.getWriter().write(returnobj.toString());
				return;
			
		} catch (Exception e) {
			// Row writes already done in the second pass are not undone here when a later row
			// throws.
			resp.getWriter().write(formatRSJsonData("失败", "", e.getMessage()).toString());
		}
	}
	

	/**
	 * json校验
	 * */
	private String checkJson(JSONObject json) throws Exception {

		// Collects a block for every row, even rows with no empty fields, so the message shows row
		// positions. For example, two rows where only row 2 lacks value gives
		// "第1块表体：{}第2块表体：{'value' }".
		StringBuffer msgs = new StringBuffer();
		 //非空标志 true 内容非空
		 boolean notEmpty = true;

		// "result"为表体
		if (json.optJSONArray("result") == null) {
			notEmpty = false;
			msgs.append("表体不存在！ ");
		}

		JSONArray bodyArray = json.optJSONArray("result");
		// A missing or empty "result" array falls to the else branch and returns the fixed
		// empty-body message.
		if (bodyArray != null && bodyArray.size() != 0) {
			// 依次验证每一行表体
			for (int i = 0; i < bodyArray.size(); i++) {
				JSONObject bodyObject = bodyArray.getJSONObject(i);
				String[] BodyKey = { "objname", "code_entity", "pk_year", "code_measure", "code_version", "value",
									"pk_corpYS001", "code_corpYS001", "pk_corpYS002", "code_corpYS002", "pk_corpYS003", "code_corpYS003", "pk_corpYS0004", "code_corpYS0004" };
				msgs.append("第" + (i + 1) + "块表体：{");
				for (String key : BodyKey) {
					// getString throws when a key is absent, and doAction's catch turns that into
					// a failure response. Only present-but-empty values are listed.
					if (bodyObject.getString(key).isEmpty()) {
						notEmpty = false;
						msgs.append("'" + key + "' ");
					}

				}
				msgs.append("}");
			}
			// Returns null only when every required key in every row is non-empty. doAction treats
			// null as passing.
			if (!notEmpty) {
				return "以下字段不可为空：" + msgs;
			} else {
				return null;
			}

		} else {
			return "表体内容不可为空！";
		}
	}
	
	public String QueryModelCode(String objname) throws Exception{
    	// Matches the model by display name among rows whose dr is 0. ColumnProcessor takes the
    	// first column of the first row returned.
    	String qrysql="select objcode from tb_cubedef where objname = ? and nvl(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(objname);
		Object object = iuap.executeQuery(qrysql, param, new ColumnProcessor());
		if(object==null){
			return null;
		}else{
			return object.toString();
		}	
    }
	
	public String QueryOrgPk(String code_entity) throws Exception{
		String qrysql="select pk_org from org_orgs where code = ? and nvl(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(code_entity);
		Object object = iuap.executeQuery(qrysql, param, new ColumnProcessor());
		if(object==null){
			return null;
		}else{
			return object.toString();
		}	
		
	}
	
	public List<String> QueryMeasureCode(String code_measure) throws Exception{
		List<String> ListMeasure = new ArrayList<>();
		// Finds the measure by name, not by code. The same query then runs twice, once per named
		// column, so both values come from the first returned row.
		String qrysql="select code,pk_inoutbusiclass  from bd_inoutbusiclass where name = ? and nvl(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(code_measure);
		Object code = iuap.executeQuery(qrysql, param, new ColumnProcessor("code"));
		if(code==null){
			ListMeasure.add(null);
		}else{
			ListMeasure.add(code.toString());
		}
		Object pk_inoutbusiclass = iuap.executeQuery(qrysql, param, new ColumnProcessor("pk_inoutbusiclass"));
		if(pk_inoutbusiclass==null){
			ListMeasure.add(null);
		}else{
			ListMeasure.add(pk_inoutbusiclass.toString());
		}
		return ListMeasure;
	}

	public List<String> QueryVersionCode(String code_version) throws Exception{
		List<String> ListVersion = new ArrayList<>();
		// Finds the version by objname and returns [objcode, pk_obj]. Either entry is null when
		// there is no match.
		String qrysql="select objcode,pk_obj from tb_version where objname = ? and nvl(dr,0) = 0";
		SQLParameter param = new SQLParameter();
		param.addParam(code_version);
		Object objcode = iuap.executeQuery(qrysql, param, new ColumnProcessor("objcode"));
		if(objcode==null){
			ListVersion.add(null);
		}else{
			ListVersion.add(objcode.toString());
		}
		Object pk_obj = iuap.executeQuery(qrysql, param, new ColumnProcessor("pk_obj"));
		if(pk_obj==null){
			ListVersion.add(null);
		}else{
			ListVersion.add(pk_obj.toString());
		}
		return ListVersion;
	}
	
	public String QueryNmny(String objcode,
			String code_entity,String pk_year,String code_measure,String code_version,String code_mvtype) throws Exception{
    	// The table name is built from objcode, so this works only for a model whose cube table
    	// exists. The five bound values select one value type's amount.
    	String qrysql="select value from tb_cube_"+objcode+" where code_entity = ? "+
    			      "and pk_year = ? and code_measure = ?  and code_version = ? and code_mvtype = ?";
		SQLParameter param = new SQLParameter();
		param.addParam(code_entity);
		param.addParam(pk_year);
		param.addParam(code_measure);
		param.addParam(code_version);
		param.addParam(code_mvtype);
    	Object object = iuap.executeQuery(qrysql, param, new ColumnProcessor());
		if(object==null){
			return "0";
		}else{
			return object.toString();
		}	
    }
	
	public String QueryFrozen(String code_entity,String pk_year,String yscode) throws Exception{
    	// The caller passes the measure code as yscode. The lookup reads the PreActual column of
    	// this view and falls back to "0" when no row matches.
    	String qrysql="select PreActual from V_THAPE_YS where code_entity = ? "+
    			      "and pk_year = ? and yscode = ?";
		SQLParameter param = new SQLParameter();
		param.addParam(code_entity);
		param.addParam(pk_year);
		param.addParam(yscode);
    	Object object = iuap.executeQuery(qrysql, param, new ColumnProcessor());
		if(object==null){
			return "0";
		}else{
			return object.toString();
		}	
    }
	
    public String QueryPk(String objcode,String code_entity,String pk_year,String code_measure,String code_version,String code_mvtype) throws Exception{
    	// Selects by the same five keys as QueryNmny but returns the row's pk_obj. Null tells the
    	// caller to insert instead of update.
    	String qrysql="select pk_obj from tb_cube_"+objcode+" where code_entity = ? "+
    			      "and pk_year = ? and code_measure = ?  and code_version = ? and code_mvtype = ?";
		SQLParameter param = new SQLParameter();
		param.addParam(code_entity);
		param.addParam(pk_year);
		param.addParam(code_measure);
		param.addParam(code_version);
		param.addParam(code_mvtype);
    	Object object = iuap.executeQuery(qrysql, param, new ColumnProcessor());
		if(object==null){
			return null;
		}else{
			return object.toString();
		}	
    }
    
	public List<String> QueryCorpYS(String objcode,String code_measure) throws Exception{
		List<String> ListCorp = new ArrayList<>();
		// Returns eight values in a fixed order, each pair's pk followed by its code for 001, 002,
		// 003 and 0004. They are taken from the first distinct row with no '~' placeholder in
		// these four dimensions. The query runs once per column.
		String qrysql="select distinct pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,"
				+ "pk_corpYS003,code_corpYS003,pk_corpYS0004,code_corpYS0004 from tb_cube_"+objcode+
				" where  code_measure = ?"
				+ " and pk_corpYS001 != '~' and pk_corpYS002 !='~' and pk_corpYS003 != '~' and pk_corpYS0004 != '~'";
		SQLParameter param = new SQLParameter();
		param.addParam(code_measure);
		Object pk_corpYS001 = iuap.executeQuery(qrysql, param, new ColumnProcessor("pk_corpYS001"));
		if(pk_corpYS001==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(pk_corpYS001.toString());
		}
		Object code_corpYS001 = iuap.executeQuery(qrysql, param, new ColumnProcessor("code_corpYS001"));
		if(code_corpYS001==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(code_corpYS001.toString());
		}
		Object pk_corpYS002 = iuap.executeQuery(qrysql, param, new ColumnProcessor("pk_corpYS002"));
		if(pk_corpYS002==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(pk_corpYS002.toString());
		}
		Object code_corpYS002 = iuap.executeQuery(qrysql, param, new ColumnProcessor("code_corpYS002"));
		if(code_corpYS002==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(code_corpYS002.toString());
		}
		Object pk_corpYS003 = iuap.executeQuery(qrysql, param, new ColumnProcessor("pk_corpYS003"));
		if(pk_corpYS003==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(pk_corpYS003.toString());
		}
		Object code_corpYS003 = iuap.executeQuery(qrysql, param, new ColumnProcessor("code_corpYS003"));
		if(code_corpYS003==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(code_corpYS003.toString());
		}
		Object pk_corpYS0004 = iuap.executeQuery(qrysql, param, new ColumnProcessor("pk_corpYS0004"));
		if(pk_corpYS0004==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(pk_corpYS0004.toString());
		}
		Object code_corpYS0004 = iuap.executeQuery(qrysql, param, new ColumnProcessor("code_corpYS0004"));
		if(code_corpYS0004==null){
			ListCorp.add(null);
		}else{
			ListCorp.add(code_corpYS0004.toString());
		}
		return ListCorp;
		
	}
    
    public void  UpdateSql(String objcode,String value,String pk) throws DAOException{
    	// Changes only the value column of the row identified by pk_obj. All dimension columns
    	// stay unchanged.
    	String sql = "update tb_cube_"+objcode+" set value = ? where pk_obj = ?";
		SQLParameter param = new SQLParameter();
		param.addParam(String.valueOf(value));
		param.addParam(String.valueOf(pk));
    	basedao.executeUpdate(sql, param);
    }
	
    public void InsertSql(String pk,String objcode,String entityPk,String code_entity,String pk_year,
    		String measurePk,String code_measure,String versionPk,String code_version,
    		String pk_mvtype,String code_mvtype,String pk_corpYS001,String code_corpYS001,
    		String pk_corpYS002,String code_corpYS002,String pk_corpYS003,String code_corpYS003,
    		String pk_corpYS0004,String code_corpYS0004,String value,String ts) throws DAOException{
		StringBuffer sql = new StringBuffer();
		SQLParameter param = new SQLParameter();
		sql.append("insert into tb_cube_"+objcode);
		// The column list and the appended values must stay in the same order. Each "?" is bound
		// in the order addParam is called, so moving one line shifts every later binding.
		sql.append(" (PK_OBJ, UNIQKEY, PK_VERSION, CODE_VERSION, PK_ALL_CURR, CODE_ALL_CURR, PK_CURR, CODE_CURR, PK_ALL_CURR_MAP, CODE_ALL_CURR_MAP, PK_AIMCURR, CODE_AIMCURR, PK_MVTYPE, CODE_MVTYPE, PK_ENTITY, CODE_ENTITY, PK_YEAR, CODE_YEAR, PK_MEASURE, CODE_MEASURE, PK_ALL_CORPYS000, CODE_ALL_CORPYS000, PK_CORPYS000, CODE_CORPYS000, PK_ALL_CORPYS001, CODE_ALL_CORPYS001, PK_CORPYS001, CODE_CORPYS001, PK_ALL_CORPYS002, CODE_ALL_CORPYS002, PK_CORPYS002, CODE_CORPYS002, PK_ALL_CORPYS003, CODE_ALL_CORPYS003, PK_CORPYS003, CODE_CORPYS003, PK_ALL_CORPYS0004, CODE_ALL_CORPYS0004, PK_CORPYS0004, CODE_CORPYS0004, VALUE, TXTVALUE, STATUS2, STATUS3, TS, DR)");
		sql.append(" values (");	
		// The generated pk fills both PK_OBJ and UNIQKEY.
		sql.append("?,"); param.addParam(String.valueOf(pk));//PK_OBJ
		sql.append("?,"); param.addParam(String.valueOf(pk));//UNIQKEY
		sql.append("?,"); param.addParam(String.valueOf(versionPk));//PK_VERSION
		sql.append("?,"); param.addParam(String.valueOf(code_version));//CODE_VERSION
		// The currency columns and the CORPYS000 dimension are fixed literals, not bound values,
		// so every inserted row gets the same currency and a '~' CORPYS000.
		sql.append("'TB_DIMHIALLMURR_0000',");//PK_ALL_CURR
		sql.append("'ALL',");//CODE_ALL_CURR
		sql.append("'1002Z0100000000001K1',");//PK_CURR
		sql.append("'CNY',");//CODE_CURR
		sql.append("'TB_DIMHIALLMURR_0000',");//PK_ALL_CURR_MAP
		sql.append("'ALL',");//CODE_ALL_CURR_MAP
		sql.append("'1002Z0100000000001K1',");//PK_AIMCURR
		sql.append("'CNY',");//CODE_AIMCURR
		sql.append("?,"); param.addParam(String.valueOf(pk_mvtype));//PK_MVTYPE
		sql.append("?,"); param.addParam(String.valueOf(code_mvtype));//CODE_MVTYPE
		sql.append("?,"); param.addParam(String.valueOf(entityPk));//PK_ENTITY
		sql.append("?,"); param.addParam(String.valueOf(code_entity));//CODE_ENTITY
		// pk_year fills both PK_YEAR and CODE_YEAR.
		sql.append("?,"); param.addParam(String.valueOf(pk_year));//PK_YEAR
		sql.append("?,"); param.addParam(String.valueOf(pk_year));//CODE_YEAR
		sql.append("?,"); param.addParam(String.valueOf(measurePk));//PK_MEASURE
		sql.append("?,"); param.addParam(String.valueOf(code_measure));//CODE_MEASURE
		sql.append("'1001A810ALLM0001EYD0',");//PK_ALL_CORPYS000
		sql.append("'ALL',");//CODE_ALL_CORPYS000
		sql.append("'~',");//PK_CORPYS000
		sql.append("'~',");//CODE_CORPYS000
		sql.append("'1001A810ALLM0001EX0Q',");//PK_ALL_CORPYS001
		sql.append("'ALL',");//CODE_ALL_CORPYS001
		sql.append("?,"); param.addParam(String.valueOf(pk_corpYS001));//PK_CORPYS001
		sql.append("?,"); param.addParam(String.valueOf(code_corpYS001));//CODE_CORPYS001
		sql.append("'1001A810ALLM0001EX17',");//PK_ALL_CORPYS002
		sql.append("'ALL',");//CODE_ALL_CORPYS002
		sql.append("?,"); param.addParam(String.valueOf(pk_corpYS002));//PK_CORPYS002
		sql.append("?,"); param.addParam(String.valueOf(code_corpYS002));//CODE_CORPYS002
		sql.append("'1001A810ALLM0001EX1N',");//PK_ALL_CORPYS003
		sql.append("'ALL',");//CODE_ALL_CORPYS003
		sql.append("?,"); param.addParam(String.valueOf(pk_corpYS003));//PK_CORPYS003
		sql.append("?,"); param.addParam(String.valueOf(code_corpYS003));//CODE_CORPYS003
		sql.append("'1001A810ALLM0001EX24',");//PK_ALL_CORPYS0004
		sql.append("'ALL',");//CODE_ALL_CORPYS0004
		sql.append("?,"); param.addParam(String.valueOf(pk_corpYS0004));//PK_CORPYS0004
		sql.append("?,"); param.addParam(String.valueOf(code_corpYS0004));//CODE_CORPYS0004
		// VALUE goes into the SQL text as a literal, not a bound parameter. Callers pass
		// UFDouble.toString output, so it must stay a plain numeric string.
		sql.append( value+",");//VALUE
		sql.append( "null"+",");//TXTVALUE
		sql.append( "32"+",");//STATUS2
		sql.append( "0"+",");//STATUS3
		sql.append("?,"); param.addParam(String.valueOf(ts));//TS
		// TXTVALUE and DR are inserted as SQL NULL. STATUS2 and STATUS3 get the fixed numbers
		// shown.
		sql.append( "null)");//DR
		basedao.executeUpdate(sql.toString(), param);
	}
}
