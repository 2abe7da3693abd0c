/* Stand-in for the platform's database exception. */
package nc.bs.dao;

import nc.vo.pub.BusinessException;

public class DAOException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public DAOException(Throwable cause) {
		super(cause.getMessage());
		initCause(cause);
	}
}
