/*
 * Fixed keys and sizes shared across screens: tab keys, content type codes, image-count layout
 * codes, an upload size cap and a cache size taken as a quarter of the heap limit.
 */
package com.tortelix.soillalaowner.constant2;

/**
 *  全局静态常量
 */
public class ContentConstants {
    public static final String homeTab = "home";//消息tab
    public static final String workTab = "work";//工作台tab
    public static final String videoTab = "video";//学习培训tab
    public static final String mineTab = "mine";//我的tab

    //推荐
    public static final String materialType = "Material";//资源交易
    public static final String followDrawType = "FollowDraw";//跟画
    public static final String articleType = "Article";//文章
    public static final String liveType = "Live";//直播
    public static final String bookType = "Book";//图书
    public static final String dynamicType = "Dynamic";//动态
    public static final String activityType = "Activity";//活动
    public static final String qaType = "Qa";//问答

    //动态
    public static final String codeOne = "1";//图片分组1张：
    public static final String codeTwo = "2";//图片分组2张：左右各一半；
    public static final String codeThree = "3";//图片分组3张：左一上下各一半，右一完整；
    public static final String codeFour = "4";//图片分组4张：左上下右上下；
    public static final String codeFive = "5";//图片分组5张：左一完整，右二上下各一半；
    public static final String codeSix = "6";//图片分组6张：左右各三分之一，上下各一半；
    public static final String codeSeven = "7";//图片分组7张：左二上下各一半，右一完整，下三等分；
    public static final String codeTwenty = "20";


    /**
     * 1024 * 1024 * 250 = 262,144,000 bytes (250 MiB); this is computed in int arithmetic and
     * stays below Integer.MAX_VALUE.
     */
    public static final int maxFileSize = 1024 * 1024 * 250;
    // 缓存大小为最大可用内存的 1/4
    private static final int maxHeapSize = (int) Runtime.getRuntime().maxMemory();
    /**
     * Computed once when the class loads; a 512 MiB heap limit gives 536,870,912 / 4 = 134,217,728
     * bytes, with integer division dropping any remainder.
     */
    public static final int cacheSize = maxHeapSize / 4;
}
