package com.garlavo;

//这个类是用来触发Databing来创建的类
public class DataBindingTriggerClass {
}
