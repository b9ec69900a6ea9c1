package com.tortelix.soillalaowner.core.data.bean;

/**
 * Reply of /market/jxcMarketMachineType/queryParentMachineType and
 * /market/jxcMarketResourceType/queryMarketResourceTypeList. ChildVoListEntity is one type in the
 * right-hand list of the publish screen.
 */
public class QueryParentMachineTypeBean extends BaseBean {

    public static class DataEntity {

        public static class ChildVoListEntity {

            private String resourceName;

            public String getResourceName() {
                return resourceName;
            }
        }
    }
}
