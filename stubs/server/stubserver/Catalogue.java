/*
 * Part of the stand-in API server (see ApiServer): the small catalogue of categories and goods that
 * the browsing APIs answer from. Kept out of the app.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Catalogue {
    /** The picture of every goods, here and on the other platforms: the server's GET /img/goods.png, set as it starts. */
    static volatile String picture = "";

    /** A category; parentId 0 marks the first level. */
    public static class Category {
        public final int id, parentId;
        public final String name;

        Category(int id, int parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    /** A product of the shop. */
    public static class Goods {
        public final String productNum, name;
        public final int categoryId, sales;
        public final String price, marketPrice;
        /** Taken off sale: its cart lines are invalid. */
        public volatile boolean offSale;

        Goods(String productNum, String name, int categoryId, String price, String marketPrice, int sales) {
            this.productNum = productNum;
            this.name = name;
            this.categoryId = categoryId;
            this.price = price;
            this.marketPrice = marketPrice;
            this.sales = sales;
        }
    }

    public final List<Category> categories = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();

    public Catalogue() {
        String[][] tree = {
                {"食品生鲜", "休闲零食", "粮油调味", "水果"},
                {"家居日用", "收纳整理", "厨房用品", "清洁用品"},
                {"美妆个护", "护肤", "洗发护发", "口腔护理"},
        };
        int id = 1;
        for (String[] branch : tree) {
            int parent = id++;
            categories.add(new Category(parent, 0, branch[0]));
            for (int i = 1; i < branch.length; i++) {
                categories.add(new Category(id++, parent, branch[i]));
            }
        }
        int n = 1;
        for (Category c : categories) {
            if (c.parentId == 0) continue;
            for (int i = 1; i <= 4; i++, n++) {
                goods.add(new Goods(String.format("P%05d", n), c.name + " 精选 " + i, c.id,
                        (9 + n) + ".90", (19 + n) + ".90", 100 * n));
            }
        }
    }

    public List<Category> children(int parentId) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) if (c.parentId == parentId) out.add(c);
        return out;
    }

    public Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    /** Page `page` (from 1) of `pnum` items of a list; empty past its end. */
    public static <T> List<T> page(List<T> all, int page, int pnum) {
        int from = Math.max(0, (page - 1) * pnum);
        if (from >= all.size() || pnum <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pnum)));
    }
}
