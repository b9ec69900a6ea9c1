/*
 * Both replies fill the same shape: data is a list of DataEntity groups, and each group holds
 * childVoList, the ChildVoListEntity items with an id and a resourceName.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.util.List;

/**
 * Reply of /market/jxcMarketMachineType/queryParentMachineType and
 * /market/jxcMarketResourceType/queryMarketResourceTypeList. ChildVoListEntity is one type in the
 * right-hand list of the publish screen.
 */
public class QueryParentMachineTypeBean extends BaseBean {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * To visit every item, walk data and then each group's childVoList; either list stays null
     * when the reply leaves it out.
     */
    public static class DataEntity {
        private List<ChildVoListEntity> childVoList;

        public List<ChildVoListEntity> getChildVoList() {
            return childVoList;
        }

        public static class ChildVoListEntity {

            private int id;
            private String resourceName;

            public int getId() {
                return id;
            }

            public String getResourceName() {
                return resourceName;
            }
        }
    }
}
