/* Stand-in for the platform's sign-in callback; the sign-in service is not rebuilt and its stand-in accepts every caller. */
package nc.bs.framework.server;

public interface ISecurityTokenCallback {
	byte[] token(byte[] user, byte[] password);

	/** The stand-in implementation, registered for NCLocator. */
	class Accept implements ISecurityTokenCallback {
		@Override
		public byte[] token(byte[] user, byte[] password) {
			return user;
		}
	}
}
