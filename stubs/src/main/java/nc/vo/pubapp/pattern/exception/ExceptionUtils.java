/*
 * Stand-in for the platform's exception helper: wrappBusinessException throws a BusinessException
 * wrapped in an unchecked one, marsh rethrows any exception as a BusinessException.
 */
package nc.vo.pubapp.pattern.exception;

import nc.vo.pub.BusinessException;

public class ExceptionUtils {
	public static void wrappBusinessException(String message) {
		throw new IllegalStateException(message, new BusinessException(message));
	}

	public static void marsh(Exception e) throws BusinessException {
		if (e instanceof BusinessException) {
			throw (BusinessException) e;
		}
		if (e.getCause() instanceof BusinessException) {
			throw (BusinessException) e.getCause();
		}
		BusinessException wrapped = new BusinessException(e.getMessage());
		wrapped.initCause(e);
		throw wrapped;
	}
}
