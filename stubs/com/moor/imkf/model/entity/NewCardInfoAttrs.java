/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): one coloured
 * attribute line of a card.
 */
package com.moor.imkf.model.entity;

public class NewCardInfoAttrs {
    public String color;
    public String content;

    public NewCardInfoAttrs setColor(String color) {
        this.color = color;
        return this;
    }

    public NewCardInfoAttrs setContent(String content) {
        this.content = content;
        return this;
    }
}
