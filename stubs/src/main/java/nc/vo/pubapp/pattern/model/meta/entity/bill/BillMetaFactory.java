/* Stand-in for the platform's metadata factory: one instance of each metadata class. */
package nc.vo.pubapp.pattern.model.meta.entity.bill;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillMetaFactory {
	private static final BillMetaFactory INSTANCE = new BillMetaFactory();
	private final Map<Class<?>, IBillMeta> metas = new ConcurrentHashMap<Class<?>, IBillMeta>();

	public static BillMetaFactory getInstance() {
		return INSTANCE;
	}

	public IBillMeta getBillMeta(Class<? extends IBillMeta> metaClass) {
		IBillMeta meta = metas.get(metaClass);
		if (meta == null) {
			try {
				meta = metaClass.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			metas.put(metaClass, meta);
		}
		return meta;
	}
}
