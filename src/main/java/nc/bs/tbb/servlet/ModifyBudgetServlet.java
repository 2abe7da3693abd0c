/*
 * Takes an HTTP request carrying JSON budget rows and, for each row, sets the budget amount in a
 * planning cube table after checking that the amount still covers what is already used,
 * pre-occupied and frozen. doAction validates the payload with checkJson, resolves names to codes
 * and keys through the Query* helpers, and then runs over every row twice: once only to check,
 * then again to check and write. Each write goes through UpdateSql when QueryPk finds the target
 * row and through InsertSql otherwise, once for each of three value types: budget, total and
 * available balance. Every outcome is written back on the response as a JSON string.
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

/**
 * The instance fields are shared by all requests the servlet serves. They hold only the two
 * data-access handles and fixed codes, and no method assigns to them.
 */
public class ModifyBudgetServlet extends BaseServlet implements IHttpServletAdaptor{

	/**
	 * Runs the UPDATE and INSERT statements; every read goes through iuap instead.
	 */
	BaseDAO basedao = new BaseDAO();

	/**
	 * Looked up once when the servlet is built. Each Query* method runs its SELECT through it with
	 * a ColumnProcessor, so each query yields one column value, or null when nothing matches.
	 */
	IUAPQueryBS iuap = (IUAPQueryBS) NCLocator.getInstance().lookup(IUAPQueryBS.class.getName());
	
	/**
	 * These five codes are matched against the cube's code_mvtype column. Only yss, ysze and kyye
	 * are ever written; sjsy and yzs are only read for the availability check.
	 */
	String kyye = "CORPYS0000";//可用余额
	String ysze = "CORPYS0003";//预算总额
	String sjsy = "Actual";//实际使用
	String yzs = "PreActual";//预占数
	String yss = "Budget";//预算数
	
	/**
	 * PK_MVTYPE values stored with newly inserted rows, paired with yss, ysze and kyye
	 * respectively in the three InsertSql calls.
	 */
	String pk_yss = "TBPTZ410000000001CME";
	String pk_ysze = "1001A81000000001EVAZ";
	String pk_kyye = "1001A8100000000FT9DY";
	
	public void doAction(HttpServletRequest req, HttpServletResponse resp)throws ServletException, IOException {
			try {
				// The token is registered before the request body is read or any lookup runs.
				ISecurityTokenCallback tokencallback = NCLocator.getInstance().lookup(ISecurityTokenCallback.class);
				tokencallback.token("NCSystem".getBytes(), "pfxx".getBytes());
				// buildJson is given the request, the response and this class name. Its string
				// result is parsed as the request JSON, whose "result" array holds the rows.
				String createStr = buildJson(req,resp,this.getClass().getName());
				JSONObject json = JSONObject.fromObject(createStr);

				JSONObject returnobj = new JSONObject();
				JSONArray result = new JSONArray();
				JSONArray errMessage = new JSONArray();
				
				// checkJson returns null when the payload is acceptable and a message otherwise. A
				// rejected payload is answered with info 失败 and that message in both errMessage
				// and result, and nothing is looked up.
				String checkresult = checkJson(json);
				if(checkresult != null){
					errMessage.add(formatRSJsonData("失败",checkresult,""));
					returnobj.put("info", "失败");
					returnobj.put("errMessage", checkresult);
					returnobj.put("result", errMessage);
					resp.getWriter().write(returnobj.toString());
					return;
				}
				
				JSONArray bodyArray = json.getJSONArray("result");
				//先校验全部行，全部通过后再写入
				for (boolean write : new boolean[] { false, true }) for (Object bodyItem : bodyArray) {
					JSONObject bodyObject = JSONObject.fromObject(bodyItem);
					
					// An unknown model name throws instead of answering in the envelope, so it
					// ends in the catch block below.
					String objcode =QueryModelCode(bodyObject.getString("objname"));
					if(objcode == null){
						throw new Exception("预算模型"+bodyObject.getString("objname")+"未查到，请检查");
					}
					
					String code_entity = bodyObject.getString("code_entity");
					String entityPk = QueryOrgPk(code_entity);
					if(entityPk == null){
						errMessage.add(formatRSJsonData("失败","责任主体"+bodyObject.getString("code_entity")+"未查到，请检查","").toString());
						returnobj.put("info", "失败");
						returnobj.put("errMessage", "责任主体"+bodyObject.getString("code_entity")+"未查到，请检查");
						returnobj.put("result", errMessage);
						resp.getWriter().write(returnobj.toString());
						return;
					}
					
					String pk_year = bodyObject.getString("pk_year");
					
					// QueryMeasureCode always returns two entries, the code and then the key. Only
					// the code at index 0 is tested before both are used.
					List<String> ListMeasure = QueryMeasureCode(bodyObject.getString("code_measure"));
					if(ListMeasure.get(0) == null){
						errMessage.add(formatRSJsonData("失败","预算编码"+bodyObject.getString("code_measure")+"未查到，请检查","").toString());
						returnobj.put("info", "失败");
						returnobj.put("errMessage", "预算编码"+bodyObject.getString("code_measure")+"未查到，请检查");
						returnobj.put("result", errMessage);
						resp.getWriter().write(returnobj.toString());
						return;
					}
					String code_measure = ListMeasure.get(0);
					String measurePk = ListMeasure.get(1);
					
					// Same two-entry shape as the measure lookup: index 0 is the version objcode
					// and index 1 is its pk_obj.
					List<String> ListVersion = QueryVersionCode(bodyObject.getString("code_version"));
					if(ListVersion.get(0) == null){
						errMessage.add(formatRSJsonData("失败","预算版本"+bodyObject.getString("code_version")+"未查到，请检查","").toString());
						returnobj.put("info", "失败");
						returnobj.put("errMessage", "预算版本"+bodyObject.getString("code_version")+"未查到，请检查");
						returnobj.put("result", errMessage);
						resp.getWriter().write(returnobj.toString());
						return;
					}
					String code_version = ListVersion.get(0);
					String versionPk = ListVersion.get(1);
					
					UFDouble value = new UFDouble(bodyObject.getString("value"));
					
					// Actual use and pre-occupied amounts come from the same cube cell, selected
					// by entity, year, measure and version and differing only in code_mvtype. A
					// missing row counts as 0. The frozen amount comes from a separate view keyed
					// by entity, year and measure only.
					UFDouble actualUse = new UFDouble(QueryNmny(objcode,code_entity,pk_year,code_measure,code_version,sjsy));
					UFDouble pupremny = new UFDouble(QueryNmny(objcode,code_entity,pk_year,code_measure,code_version,yzs));
					UFDouble Frozen = new UFDouble(QueryFrozen(code_entity,pk_year,code_measure));
					
					// Rejects the row when value − actual − pre-occupied − frozen is negative.
					// With value 1000, actual 300, pre-occupied 200 and frozen 100 the result is
					// 400 and the row passes. Value 550 with the same figures gives −50, and the
					// request is answered with the 可用额度不足 message.
					if(value.sub(actualUse).sub(pupremny).sub(Frozen).compareTo(UFDouble.ZERO_DBL) < 0){
						errMessage.add(formatRSJsonData("失败",bodyObject.getString("objname")+pk_year+"年"+bodyObject.getString("code_measure")+"可用额度不足，请检查","").toString());
						returnobj.put("info", "失败");
						returnobj.put("errMessage", bodyObject.getString("objname")+pk_year+"年"+bodyObject.getString("code_measure")+"可用额度不足，请检查");
						returnobj.put("result", errMessage);
						resp.getWriter().write(returnobj.toString());
						return;
					}
					
					// Four key/code pairs for the CORPYS001–0004 dimensions are taken as given
					// from the row. checkJson has already required them to be non-empty, and they
					// are used only when a new row is inserted.
					String pk_corpYS001 = bodyObject.getString("pk_corpYS001");
					String code_corpYS001 = bodyObject.getString("code_corpYS001");
					
					String pk_corpYS002 = bodyObject.getString("pk_corpYS002");
					String code_corpYS002 = bodyObject.getString("code_corpYS002");
						
					String pk_corpYS003 = bodyObject.getString("pk_corpYS003");
					String code_corpYS003 = bodyObject.getString("code_corpYS003");
										
					String pk_corpYS0004 = bodyObject.getString("pk_corpYS0004");
					String code_corpYS0004 = bodyObject.getString("code_corpYS0004");
					if(!write){
						continue;
					}
				
					// Budget row: an existing row found by pk_obj has its value replaced with the
					// requested amount. Otherwise a row is inserted with pk_yss and yss.
					Object ndyspk = QueryPk(objcode,code_entity,pk_year,code_measure,code_version,yss);//年度预算数
					// pk and ts are assigned only on the insert branches.
					String pk;
					String ts;
					if(ndyspk != null){
						UpdateSql(objcode,value.toString(),ndyspk.toString());
					}else{
						ts = new UFDateTime().toString();
						// Each new key comes from a SequenceGenerator given the first four
						// characters of the current timestamp string. The same timestamp fills the
						// TS column.
						IdGenerator idGenerator = new SequenceGenerator();
						pk = idGenerator.generate(ts.substring(0, 4));
						InsertSql(pk,objcode,entityPk,code_entity,pk_year,measurePk,code_measure,versionPk,code_version,pk_yss,yss,pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,pk_corpYS0004,code_corpYS0004,value.toString(),ts);
					}
					
					// The total row gets the same requested amount as the budget row.
					Object yszepk = QueryPk(objcode,code_entity,pk_year,code_measure,code_version,ysze);//预算总额
					if(yszepk != null){
						UpdateSql(objcode,value.toString(),yszepk.toString());
					}else{
						ts = new UFDateTime().toString();
						IdGenerator idGenerator = new SequenceGenerator();
						pk = idGenerator.generate(ts.substring(0, 4));
						InsertSql(pk,objcode,entityPk,code_entity,pk_year,measurePk,code_measure,versionPk,code_version,pk_ysze,ysze,pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,pk_corpYS0004,code_corpYS0004,value.toString(),ts);
					}
					
					// The available-balance row stores value − actual − pre-occupied; the frozen
					// amount enters only the check above. With the numbers from that example it
					// stores 500.
					Object kyyepk = QueryPk(objcode,code_entity,pk_year,code_measure,code_version,kyye);
					if(kyyepk != null){
						UpdateSql(objcode,value.sub(actualUse).sub(pupremny).toString(),kyyepk.toString());
					}else{
						ts = new UFDateTime().toString();
						IdGenerator idGenerator = new SequenceGenerator();
						pk = idGenerator.generate(ts.substring(0, 4));
						InsertSql(pk,objcode,entityPk,code_entity,pk_year,measurePk,code_measure,versionPk,code_version,pk_kyye,kyye,pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,pk_corpYS0004,code_corpYS0004,value.sub(actualUse).sub(pupremny).toString(),ts);
					}
					
					// Success messages are collected per row during the write pass and sent
					// together once the loop finishes.
					result.add(formatRSJsonData("成功","",bodyObject.getString("objname")+pk_year+"年"+bodyObject.getString("code_measure")+"预算修改成功").toString());
				}
				returnobj.put("info", "成功");
				returnobj.put("errMessage", "");
				returnobj.put("result", result);
				resp.getWriter().write(returnobj.toString());
			} catch (Exception e) {
				// Any exception, including an unknown model name, is answered with one
				// formatRSJsonData object that carries the exception message as its third
				// argument. It does not use the info/errMessage/result envelope used elsewhere.
				resp.getWriter().write(formatRSJsonData("失败","",e.getMessage()).toString());
			}
	
	}
		
	
		/**
		 * Returns null when "result" is a non-empty array whose rows all have non-empty values for
		 * the 14 keys, and a message otherwise. A missing array and an empty array both return
		 * 表体内容不可为空！, because the 表体不存在 text put into msgs is never returned on that path.
		 */
		private String checkJson(JSONObject json) throws Exception {
			StringBuffer msgs = new StringBuffer();
			boolean notEmpty = true;
			if (json.optJSONArray("result")==null){
				notEmpty = false;
				msgs.append("表体不存在！ ");
			}
			JSONArray bodyArray =json.optJSONArray("result");
			if(bodyArray != null && bodyArray.size() != 0 ){
				for (int i = 0; i < bodyArray.size(); i++) { 
					JSONObject bodyObject = bodyArray.getJSONObject(i);
					String [] BodyKey = {"objname","code_entity","pk_year","code_measure","code_version","value","pk_corpYS001","code_corpYS001","pk_corpYS002","code_corpYS002","pk_corpYS003","code_corpYS003","pk_corpYS0004","code_corpYS0004"};
					// Every row adds a 第n块表体：{...} group to msgs, with empty braces when it has no
					// blank field. So a blank value in row 2 of 3 reads 第1块表体：{}第2块表体：{'value'
					// }第3块表体：{}.
					msgs.append("第"+(i+1)+"块表体：{");
					//表体是否有空值
					for (String key : BodyKey) {
							// net.sf.json's getString throws when the key is absent, so a missing
							// key surfaces through doAction's catch rather than in this message.
							if(bodyObject.getString(key).isEmpty()){
								notEmpty = false;
								msgs.append("'"+key+"' ");
							}
					}
					msgs.append("}");
				}
				if(!notEmpty){
					return "以下字段不可为空："+msgs;
				}
			}else{
				return "表体内容不可为空！";
			}
			return null;
		}
		
		/**
		 * Resolves a model name to the objcode that names its tb_cube_ table. Deleted rows (dr not
		 * 0) are ignored, and null means no match.
		 */
		public String QueryModelCode(String objname) throws Exception{
			
			String qrysql = "select objcode from tb_cubedef where objname = ? and nvl(dr,0) = 0";
			SQLParameter param = new SQLParameter();
			param.addParam(objname);
			Object object = iuap.executeQuery(qrysql,param,new ColumnProcessor());
			if(object == null){
				return null;
			}
			return object.toString();
		}
		
		/**
		 * Maps an entity code to its org key, skipping deleted rows; returns null when none is
		 * found.
		 */
		public String QueryOrgPk(String code_entity) throws Exception{
			
			String qrysql = "select pk_org from org_orgs where code = ? and nvl(dr,0) = 0";
			SQLParameter param = new SQLParameter();
			param.addParam(code_entity);
			Object object = iuap.executeQuery(qrysql,param,new ColumnProcessor());
			if(object == null){
				return null;
			}
			return object.toString();
		}
		
		/**
		 * Matches the given value against the name column, not code. Returns a two-entry list
		 * [code, pk_inoutbusiclass], each entry null when absent; the SELECT runs once per column.
		 */
		public List<String> QueryMeasureCode(String code_measure) throws Exception{
			List<String> ListMeasure = new ArrayList<String>();
			String qrysql = "select code,pk_inoutbusiclass  from bd_inoutbusiclass where name = ? and nvl(dr,0) = 0";
			SQLParameter param = new SQLParameter();
			param.addParam(code_measure);
			Object code = iuap.executeQuery(qrysql,param,new ColumnProcessor("code"));
			if(code == null){
				ListMeasure.add(null);
			}else{
				ListMeasure.add(code.toString());
			}
			
			Object pk_inoutbusiclass = iuap.executeQuery(qrysql,param,new ColumnProcessor("pk_inoutbusiclass"));
			if(pk_inoutbusiclass == null){
				ListMeasure.add(null);
			}else{
				ListMeasure.add(pk_inoutbusiclass.toString());
			}
			
			return ListMeasure;
		}
		
		/**
		 * Matches tb_version by objname and returns [objcode, pk_obj] in the same null-padded
		 * shape.
		 */
		public List<String> QueryVersionCode(String code_version) throws Exception{
			List<String> ListVersion = new ArrayList<String>();
			String qrysql = "select objcode,pk_obj from tb_version where objname = ? and nvl(dr,0) = 0";
			SQLParameter param = new SQLParameter();
			param.addParam(code_version);
			Object objcode = iuap.executeQuery(qrysql,param,new ColumnProcessor("objcode"));
			if(objcode == null){
				ListVersion.add(null);
			}else{
				ListVersion.add(objcode.toString());
			}
			Object pk_obj = iuap.executeQuery(qrysql,param,new ColumnProcessor("pk_obj"));
			if(pk_obj == null){
				ListVersion.add(null);
			}else{
				ListVersion.add(pk_obj.toString());
			}
			return ListVersion;
		}
		
		/**
		 * Reads the stored value of one cube cell from the model's own table, chosen by the five
		 * dimension codes. Returns "0" when no row exists, so callers can build a UFDouble
		 * directly.
		 */
		public String QueryNmny(String objcode,String code_entity,String pk_year,String code_measure,String code_version,String code_mvtype) throws Exception{
			
			String qrysql = "select value from tb_cube_"+objcode+" where code_entity = ? and pk_year = ? and code_measure = ? "
					+" and code_version = ? and code_mvtype = ?";
			SQLParameter param = new SQLParameter();
			param.addParam(code_entity);
			param.addParam(pk_year);
			param.addParam(code_measure);
			param.addParam(code_version);
			param.addParam(code_mvtype);
			Object object = iuap.executeQuery(qrysql,param,new ColumnProcessor());
			if(object == null){
				return "0";
			}
			return object.toString();
		}
		
		/**
		 * Reads the PreActual column of V_THAPE_YS for an entity, year and measure code, returning
		 * "0" when nothing matches. doAction treats this as the frozen amount.
		 */
		public String QueryFrozen(String code_entity,String pk_year,String yscode) throws Exception{
			
			String qrysql = "select PreActual from V_THAPE_YS where code_entity = ? and pk_year = ? and yscode = ?";
			SQLParameter param = new SQLParameter();
			param.addParam(code_entity);
			param.addParam(pk_year);
			param.addParam(yscode);
			Object object = iuap.executeQuery(qrysql,param,new ColumnProcessor());
			if(object == null){
				return "0";
			}
			return object.toString();
		}
		
		/**
		 * Uses the same cell selection as QueryNmny but returns the row's pk_obj. A null result
		 * makes doAction insert instead of update.
		 */
		public String QueryPk(String objcode,String code_entity,String pk_year,String code_measure,String code_version,String code_mvtype) throws Exception{
			
			String qrysql = "select pk_obj from tb_cube_"+objcode+" where code_entity = ? and pk_year = ? and code_measure = ? "
					+" and code_version = ? and code_mvtype = ?";
			SQLParameter param = new SQLParameter();
			param.addParam(code_entity);
			param.addParam(pk_year);
			param.addParam(code_measure);
			param.addParam(code_version);
			param.addParam(code_mvtype);
			Object object = iuap.executeQuery(qrysql,param,new ColumnProcessor());
			if(object == null){
				return null;
			}
			return object.toString();
		}
		
		/**
		 * Returns eight entries, key then code for each of CORPYS001 to 0004. They come from rows
		 * of the model's cube with the given measure where none of the four keys is '~'. Each
		 * entry is null when nothing matches, and the SELECT runs once per column.
		 */
		public List<String> QueryCorpYS(String objcode,String code_measure) throws Exception{
			List<String> ListCorp = new ArrayList<String>();
			String qrysql = "select distinct pk_corpYS001,code_corpYS001,pk_corpYS002,code_corpYS002,pk_corpYS003,code_corpYS003,pk_corpYS0004,code_corpYS0004 from tb_cube_"+objcode+" where  code_measure = ?"
					+" and pk_corpYS001 != '~' and pk_corpYS002 !='~' and pk_corpYS003 != '~' and pk_corpYS0004 != '~'";
			SQLParameter param = new SQLParameter();
			param.addParam(code_measure);
			Object pk_corpYS001 = iuap.executeQuery(qrysql,param,new ColumnProcessor("pk_corpYS001"));
			if(pk_corpYS001 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(pk_corpYS001.toString());
			}
			Object code_corpYS001 = iuap.executeQuery(qrysql,param,new ColumnProcessor("code_corpYS001"));
			if(code_corpYS001 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(code_corpYS001.toString());
			}
			Object pk_corpYS002 = iuap.executeQuery(qrysql,param,new ColumnProcessor("pk_corpYS002"));
			if(pk_corpYS002 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(pk_corpYS002.toString());
			}
			Object code_corpYS002 = iuap.executeQuery(qrysql,param,new ColumnProcessor("code_corpYS002"));
			if(code_corpYS002 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(code_corpYS002.toString());
			}
			Object pk_corpYS003 = iuap.executeQuery(qrysql,param,new ColumnProcessor("pk_corpYS003"));
			if(pk_corpYS003 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(pk_corpYS003.toString());
			}
			Object code_corpYS003 = iuap.executeQuery(qrysql,param,new ColumnProcessor("code_corpYS003"));
			if(code_corpYS003 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(code_corpYS003.toString());
			}
			Object pk_corpYS0004 = iuap.executeQuery(qrysql,param,new ColumnProcessor("pk_corpYS0004"));
			if(pk_corpYS0004 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(pk_corpYS0004.toString());
			}
			Object code_corpYS0004 = iuap.executeQuery(qrysql,param,new ColumnProcessor("code_corpYS0004"));
			if(code_corpYS0004 == null){
				ListCorp.add(null);
			}else{
				ListCorp.add(code_corpYS0004.toString());
			}
			return ListCorp;
		}
		
		/**
		 * Overwrites only the value column of the row with the given pk_obj in the model's cube
		 * table.
		 */
		public void UpdateSql(String objcode,String value,String pk) throws DAOException{
			String sql = "update tb_cube_"+objcode+" set value = ? where pk_obj = ?";
			SQLParameter param = new SQLParameter();
			param.addParam(value);
			param.addParam(pk);
			basedao.executeUpdate(sql,param);
		}
	
		/**
		 * Inserts one cube row of 46 columns: 22 bound parameters, and fixed literals for the
		 * rest. Each "?" appended to str must be followed by its matching addParam call in the
		 * same order, and the values must stay aligned with the column list. Add or remove columns
		 * in both places together.
		 */
		public void InsertSql(String pk,String objcode,String entityPk,String code_entity,String pk_year,String measurePk,
				String code_measure,String versionPk,String code_version,String pk_mvtype,String code_mvtype,String pk_corpYS001,
				String code_corpYS001,String pk_corpYS002,String code_corpYS002,String pk_corpYS003,
				String code_corpYS003,String pk_corpYS0004,String code_corpYS0004,String value,String ts) throws DAOException{

			StringBuffer str = new StringBuffer();
			SQLParameter param = new SQLParameter();
			str.append("insert into tb_cube_"+objcode);
			str.append(" (PK_OBJ, UNIQKEY, PK_VERSION, CODE_VERSION, PK_ALL_CURR, CODE_ALL_CURR, PK_CURR, CODE_CURR, PK_ALL_CURR_MAP, CODE_ALL_CURR_MAP, PK_AIMCURR, CODE_AIMCURR, "
					+"PK_MVTYPE, CODE_MVTYPE, PK_ENTITY, CODE_ENTITY, PK_YEAR, CODE_YEAR, PK_MEASURE, CODE_MEASURE, PK_ALL_CORPYS000, CODE_ALL_CORPYS000, PK_CORPYS000, "
					+"CODE_CORPYS000, PK_ALL_CORPYS001, CODE_ALL_CORPYS001, PK_CORPYS001, CODE_CORPYS001, PK_ALL_CORPYS002, CODE_ALL_CORPYS002, PK_CORPYS002, CODE_CORPYS002,"
					+" PK_ALL_CORPYS003, CODE_ALL_CORPYS003, PK_CORPYS003, CODE_CORPYS003, PK_ALL_CORPYS0004, CODE_ALL_CORPYS0004, PK_CORPYS0004, CODE_CORPYS0004, VALUE, TXTVALUE,"
					+" STATUS2, STATUS3, TS, DR)");
			str.append(" values (");
			// The generated key fills both PK_OBJ and UNIQKEY.
			str.append("?,");
			param.addParam(pk);
			str.append("?,");
			param.addParam(pk);
			str.append("?,");
			param.addParam(versionPk);
			str.append("?,");
			param.addParam(code_version);
			// Eight fixed literals fill the four currency key/code column pairs.
			str.append("'TB_DIMHIALLMURR_0000',");
			str.append("'ALL',");
			str.append("'1002Z0100000000001K1',");
			str.append("'CNY',");
			str.append("'TB_DIMHIALLMURR_0000',");
			str.append("'ALL',");
			str.append("'1002Z0100000000001K1',");
			str.append("'CNY',");
			str.append("?,");
			param.addParam(pk_mvtype);
			str.append("?,");
			param.addParam(code_mvtype);
			str.append("?,");
			param.addParam(entityPk);
			str.append("?,");
			param.addParam(code_entity);
			// The year value fills both PK_YEAR and CODE_YEAR.
			str.append("?,");
			param.addParam(pk_year);
			str.append("?,");
			param.addParam(pk_year);
			str.append("?,");
			param.addParam(measurePk);
			str.append("?,");
			param.addParam(code_measure);
			// CORPYS000 gets fixed literals and '~'. Each of the other four CORPYS dimensions gets
			// a fixed PK_ALL literal and code 'ALL', followed by the request's key and code.
			str.append("'1001A810ALLM0001EYD0',");
			str.append("'ALL',");
			str.append("'~',");
			str.append("'~',");
			str.append("'1001A810ALLM0001EX0Q',");
			str.append("'ALL',");
			str.append("?,");
			param.addParam(pk_corpYS001);
			str.append("?,");
			param.addParam(code_corpYS001);
			str.append("'1001A810ALLM0001EX17',");
			str.append("'ALL',");
			str.append("?,");
			param.addParam(pk_corpYS002);
			str.append("?,");
			param.addParam(code_corpYS002);
			str.append("'1001A810ALLM0001EX1N',");
			str.append("'ALL',");
			str.append("?,");
			param.addParam(pk_corpYS003);
			str.append("?,");
			param.addParam(code_corpYS003);
			str.append("'1001A810ALLM0001EX24',");
			str.append("'ALL',");
			str.append("?,");
			param.addParam(pk_corpYS0004);
			str.append("?,");
			param.addParam(code_corpYS0004);
			str.append("?,");
			param.addParam(value);
			// TXTVALUE and DR are null, STATUS2 is 32 and STATUS3 is 0; TS gets the timestamp
			// passed in.
			str.append("null,");
			str.append("32,");
			str.append("0,");
			str.append("?,");
			param.addParam(ts);
			str.append("null)");
			basedao.executeUpdate(str.toString(),param);
		}
		
}
