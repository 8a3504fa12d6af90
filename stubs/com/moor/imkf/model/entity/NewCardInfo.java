/*
 * Stand-in for the 7moor customer-chat SDK (a chat service that cannot run here): the goods or order
 * card shown at the top of a chat.
 */
package com.moor.imkf.model.entity;

import java.util.ArrayList;

public class NewCardInfo {
    public String img, title, sub_title, autoCardSend, cardID, price, target;
    public String other_title_one, other_title_two, other_title_three;
    public NewCardInfoAttrs attr_one, attr_two;
    public ArrayList<NewCardInfoTags> tags;

    public static class Builder {
        private final NewCardInfo card = new NewCardInfo();

        public Builder setImg(String img) {
            card.img = img;
            return this;
        }

        public Builder setTitle(String title) {
            card.title = title;
            return this;
        }

        public Builder setSub_title(String subTitle) {
            card.sub_title = subTitle;
            return this;
        }

        public Builder setAutoCardSend(String autoCardSend) {
            card.autoCardSend = autoCardSend;
            return this;
        }

        public Builder setCardID(String cardID) {
            card.cardID = cardID;
            return this;
        }

        public Builder setTags(ArrayList<NewCardInfoTags> tags) {
            card.tags = tags;
            return this;
        }

        public Builder setAttr_one(NewCardInfoAttrs attr) {
            card.attr_one = attr;
            return this;
        }

        public Builder setAttr_two(NewCardInfoAttrs attr) {
            card.attr_two = attr;
            return this;
        }

        public Builder setPrice(String price) {
            card.price = price;
            return this;
        }

        public Builder setOther_title_one(String text) {
            card.other_title_one = text;
            return this;
        }

        public Builder setOther_title_two(String text) {
            card.other_title_two = text;
            return this;
        }

        public Builder setOther_title_three(String text) {
            card.other_title_three = text;
            return this;
        }

        public Builder setTarget(String target) {
            card.target = target;
            return this;
        }

        public NewCardInfo build() {
            return card;
        }
    }
}
