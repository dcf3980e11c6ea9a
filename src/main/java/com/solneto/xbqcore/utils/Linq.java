/*
 * Wraps a list for short chained queries: of starts a chain, map produces a new wrapped list,
 * first finds a match and toList ends the chain.
 */
package com.solneto.xbqcore.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class Linq<T> {
    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list;
    }

    public static <T> Linq<T> of(List<T> list) {
        return new Linq<>(list);
    }

    /**
     * Eager: the mapper runs on every item now, filling a new ArrayList in the same order.
     */
    public <R> Linq<R> map(Function<T, R> mapper) {
        List<R> result = new ArrayList<>();
        for (T item : list) {
            result.add(mapper.apply(item));
        }
        return new Linq<>(result);
    }

    /**
     * 第一个满足条件的元素，没有时返回null
     */
    public T first(Predicate<T> predicate) {
        for (T item : list) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the wrapped list itself, so of(list).toList() gives back the caller's own list.
     */
    public List<T> toList() {
        return list;
    }
}
