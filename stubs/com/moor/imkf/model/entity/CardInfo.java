/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): the older card
 * type, which the app only clears.
 */
package com.moor.imkf.model.entity;

public class CardInfo {
}
