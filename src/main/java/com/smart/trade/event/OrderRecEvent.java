/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.smart.trade.event;

public class OrderRecEvent {

}
