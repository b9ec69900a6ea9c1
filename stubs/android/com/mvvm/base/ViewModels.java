// Part of the com.mvvm base stand-in: makes a screen's view model from its type argument and shows the view model's loadState.
package com.mvvm.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ViewModels {
    static final String NET_ERROR = "网络异常，点击重试";
    static final String FAILURE = "加载失败，点击重试";

    private ViewModels() {
    }

    /** The first AbsViewModel class among the type arguments from the screen's class up to base; null for a raw screen. */
    @SuppressWarnings("unchecked")
    static Class<? extends AbsViewModel> viewModelClass(Class<?> screen, Class<?> base) {
        for (Class<?> c = screen; c != base && c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && AbsViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<? extends AbsViewModel>) argument;
                    }
                }
            }
        }
        return null;
    }

    /** The message part of a failure text "message#code". */
    static String errorMessage(String error) {
        if (error == null) {
            return "";
        }
        int mark = error.lastIndexOf('#');
        return mark < 0 ? error : error.substring(0, mark);
    }

    /** The code part of a failure text "message#code", -1 when it has none. */
    static int errorCode(String error) {
        int mark = error == null ? -1 : error.lastIndexOf('#');
        if (mark < 0) {
            return -1;
        }
        try {
            return Integer.parseInt(error.substring(mark + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
