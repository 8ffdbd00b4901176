package com.smart.trade.model;

/**
 * Payload a MessageEvent may carry; no fields are read.
 */
public class ReturnBody {
}
