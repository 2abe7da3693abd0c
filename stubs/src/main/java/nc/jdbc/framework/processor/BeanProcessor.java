/* Stand-in for the platform's bean reader: the first row onto a new VO, by lower-case column name; null when no row. */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import nc.vo.pub.SuperVO;

public class BeanProcessor implements ResultSetProcessor {
	private final Class<? extends SuperVO> voClass;

	public BeanProcessor(Class<? extends SuperVO> voClass) {
		this.voClass = voClass;
	}

	@Override
	public Object handleResultSet(ResultSet rs) throws SQLException {
		return rs.next() ? toVO(rs, voClass) : null;
	}

	public static <V extends SuperVO> V toVO(ResultSet rs, Class<V> voClass) throws SQLException {
		V vo;
		try {
			vo = voClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SQLException(e);
		}
		ResultSetMetaData meta = rs.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			vo.setAttributeValue(meta.getColumnLabel(i).toLowerCase(), rs.getObject(i));
		}
		return vo;
	}
}
