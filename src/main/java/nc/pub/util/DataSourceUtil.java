/*
 * Points the current invocation at a database source by looking up the business-center management
 * service and reading its list of business centers.
 */
package nc.pub.util;

import nc.bcmanage.bs.IBusiCenterManageService;
import nc.bcmanage.vo.BusiCenterVO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.vo.pub.BusinessException;

public class DataSourceUtil {

	public static void setDataSource() throws BusinessException {
		//获取业务中心，使用第一个的数据源
		BusiCenterVO[] centerVOs = getBusiCenterVOs();
		// When no business center exists, or the list is null, the user data source is left as it
		// was. Otherwise the first center's data source name wins.
		if (centerVOs != null && centerVOs.length > 0) {
			InvocationInfoProxy.getInstance().setUserDataSource(
					centerVOs[0].getDataSourceName());
		}
	}

	private static BusiCenterVO[] getBusiCenterVOs() throws BusinessException {
		IBusiCenterManageService service = NCLocator.getInstance().lookup(
				IBusiCenterManageService.class);
		BusiCenterVO[] centerVOs = service.getBusiCenterVOs();
		return centerVOs;
	}
}
