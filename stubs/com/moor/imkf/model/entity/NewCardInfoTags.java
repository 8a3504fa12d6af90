/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): a tag on a card
 * (the app passes none).
 */
package com.moor.imkf.model.entity;

public class NewCardInfoTags {
}
