/*
 * Declares the remote contract for maintaining AggBaodVO bills: create, update, delete, query, and
 * move bills into and out of submission and approval. The mutating operations take the client's
 * edited VOs together with originBills.
 */
package nc.itf.hr;

import nc.ui.querytemplate.querytree.IQueryScheme;
import nc.vo.pub.BusinessException;
import nc.vo.th.baod.entity.AggBaodVO;

public interface IBaod_ordersMaintain {

	public void delete(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;

	public AggBaodVO[] insert(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;
	
	public AggBaodVO[] update(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;

	public AggBaodVO[] query(IQueryScheme queryScheme) throws BusinessException;	
	
	/**
	 * Save and unsave are the submit and withdraw steps, and they sit separate from update.
	 */
	public AggBaodVO[] save(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;	
	
	public AggBaodVO[] unsave(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;	

	public AggBaodVO[] approve(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;
	
	public AggBaodVO[] unapprove(AggBaodVO[] clientFullVOs,
			AggBaodVO[] originBills) throws BusinessException;			
	
}
