/*
 * A two-level tree: data.children lists the ChildrenBeanXX entries, and each of those lists
 * ChildrenBeanX entries with an id and a shortName; for example,
 * data.getChildren().get(0).getChildren() gives the first entry's areas.
 */
package com.tortelix.soillalaowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /common/jxcArea/getAreaTreeByRootId. The tree of cities and their areas; cached under
 * "whole_city".
 */
public class WholeCityBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each nested class is Serializable because Java serialization writes the whole object graph;
     * a single non-Serializable level would make writing the cached tree throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private List<ChildrenBeanXX> children;

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public static class ChildrenBeanXX implements Serializable {

            private List<ChildrenBeanX> children;

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public static class ChildrenBeanX implements Serializable {

                private int id;
                private String shortName;

                public int getId() {
                    return id;
                }

                public String getShortName() {
                    return shortName;
                }
            }
        }
    }
}
