package com.brivinor.location;

/**
 * A stub class used by data binding as a trigger for generating {@link DataBinderMapperImpl}
 */
public class DataBindingTriggerClass {
}
