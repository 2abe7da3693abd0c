/* Stand-in for the platform's query service; its implementation here runs the SQL through the stand-in BaseDAO. */
package nc.itf.uap;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.BusinessException;

public interface IUAPQueryBS {
	Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException;

	Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws BusinessException;

	/** The stand-in implementation, registered for NCLocator. */
	class Local implements IUAPQueryBS {
		private final BaseDAO dao = new BaseDAO();

		@Override
		public Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException {
			return dao.executeQuery(sql, null, processor);
		}

		@Override
		public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor)
				throws BusinessException {
			return dao.executeQuery(sql, param, processor);
		}
	}
}
