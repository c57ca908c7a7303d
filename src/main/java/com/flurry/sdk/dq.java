package com.flurry.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listeners. a() hands out a copy, so a listener may add another while it is called.
 */
public class dq<T> {

    private final List<T> a = new ArrayList<T>();

    public void a(T listener) {
        a.add(listener);
    }

    public List<T> a() {
        return new ArrayList<T>(a);
    }
}
