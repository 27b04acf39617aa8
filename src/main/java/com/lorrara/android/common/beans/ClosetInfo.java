/*
 * Models a nested closet snapshot: availability window and open time as unparsed strings, cleared,
 * shut and dish-movement flags, a pickup Location, and three lists of ProductInCloset for items in
 * the closet, overflow items and future items. Each ProductInCloset links a Cell, which names a
 * box number and the closet holding it, to a Product with its deploy status, Label, Meta and
 * received flag. Every type here is a plain holder of getters and setters with no logic, so
 * defaults are Java's own: null for references, false for booleans and 0 for ints.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class ClosetInfo extends BaseBean {
    /**
     * Start, end and open times stay strings here; no parsing or ordering between them is checked,
     * so callers handle any format themselves.
     */
    private String closetAvailableEndTime;
    private String closetAvailableStartTime;
    private boolean closetCleared;
    private String closetOpenTime;
    /**
     * The three product lists share the ProductInCloset type, so an item's role is known only from
     * which list holds it, not from any field on the item.
     */
    private List<ProductInCloset> futureProductInCloset;
    private boolean hasDishMoveToOnTheWay;
    private boolean hasDishMoveToSpecial;
    /**
     * The field is named isShut, but the accessors are isShut() and setShut, so bean-style
     * accessors expose a property called shut while field-based mapping sees the name isShut.
     */
    private boolean isShut;
    private Location location;
    private List<ProductInCloset> overflow;
    private List<ProductInCloset> productInCloset;

    /**
     * Pickup location given as an address, a code and a message, all free strings with no checks
     * between them.
     */
    public static class Location extends BaseBean {
        private String addr;
        private String code;
        private String msg;

        public String getAddr() {
            return this.addr;
        }

        public String getCode() {
            return this.code;
        }

        public String getMsg() {
            return this.msg;
        }

        public void setAddr(String addr2) {
            this.addr = addr2;
        }

        public void setCode(String code2) {
            this.code = code2;
        }

        public void setMsg(String msg2) {
            this.msg = msg2;
        }
    }

    /**
     * Joins one Cell to one Product; either side is null until set.
     */
    public static class ProductInCloset extends BaseBean {
        private Cell cell;
        private Product product;

        public static class Cell extends BaseBean {
            /**
             * Box number is a String here, while ClosetClickBean and the box status beans carry
             * box numbers as Integer lists, so converting between them needs a parse.
             */
            private String boxNumber;
            private Closet closet;

            /**
             * Inside Cell this nested Closet hides the package-level Closet; its id is a String
             * and it has no type, equals or hashCode, so it cannot stand in for that class.
             */
            public static class Closet extends BaseBean {
                private String code;
                private String id;
                private String version;

                public String getCode() {
                    return this.code;
                }

                public String getId() {
                    return this.id;
                }

                public String getVersion() {
                    return this.version;
                }

                public void setCode(String code2) {
                    this.code = code2;
                }

                public void setId(String id2) {
                    this.id = id2;
                }

                public void setVersion(String version2) {
                    this.version = version2;
                }
            }

            public String getBoxNumber() {
                return this.boxNumber;
            }

            public Closet getCloset() {
                return this.closet;
            }

            public void setBoxNumber(String boxNumber2) {
                this.boxNumber = boxNumber2;
            }

            public void setCloset(Closet closet2) {
                this.closet = closet2;
            }
        }

        /**
         * Bundles deploy status, a Label, a Meta and the userReceived flag; Label and Meta are
         * nested types declared inside it.
         */
        public static class Product extends BaseBean {
            /**
             * Deploy status arrives as an untyped string, with no set of constants defined for it
             * here.
             */
            private String deployStatus;
            private Label label;
            private Meta meta;
            private boolean userReceived;

            /**
             * Pairs an int style with a url string; style is 0 until set.
             */
            public static class Label extends BaseBean {
                private int style;
                private String url;

                public int getStyle() {
                    return this.style;
                }

                public String getUrl() {
                    return this.url;
                }

                public void setStyle(int style2) {
                    this.style = style2;
                }

                public void setUrl(String url2) {
                    this.url = url2;
                }
            }

            /**
             * Keeps id, name and price all as strings, so price needs parsing before any
             * arithmetic.
             */
            public static class Meta extends BaseBean {
                private String id;
                private String name;
                private String price;

                public String getId() {
                    return this.id;
                }

                public String getName() {
                    return this.name;
                }

                public String getPrice() {
                    return this.price;
                }

                public void setId(String id2) {
                    this.id = id2;
                }

                public void setName(String name2) {
                    this.name = name2;
                }

                public void setPrice(String price2) {
                    this.price = price2;
                }
            }

            public String getDeployStatus() {
                return this.deployStatus;
            }

            public Label getLabel() {
                return this.label;
            }

            public Meta getMeta() {
                return this.meta;
            }

            public boolean isUserReceived() {
                return this.userReceived;
            }

            public void setDeployStatus(String deployStatus2) {
                this.deployStatus = deployStatus2;
            }

            public void setLabel(Label label2) {
                this.label = label2;
            }

            public void setMeta(Meta meta2) {
                this.meta = meta2;
            }

            public void setUserReceived(boolean userReceived2) {
                this.userReceived = userReceived2;
            }
        }

        public Cell getCell() {
            return this.cell;
        }

        public Product getProduct() {
            return this.product;
        }

        public void setCell(Cell cell2) {
            this.cell = cell2;
        }

        public void setProduct(Product product2) {
            this.product = product2;
        }
    }

    public String getClosetAvailableEndTime() {
        return this.closetAvailableEndTime;
    }

    public String getClosetAvailableStartTime() {
        return this.closetAvailableStartTime;
    }

    public String getClosetOpenTime() {
        return this.closetOpenTime;
    }

    /**
     * Returns the stored reference, null when never set, so callers need a null check before
     * iterating.
     */
    public List<ProductInCloset> getFutureProductInCloset() {
        return this.futureProductInCloset;
    }

    public Location getLocation() {
        return this.location;
    }

    public List<ProductInCloset> getOverflow() {
        return this.overflow;
    }

    public List<ProductInCloset> getProductInCloset() {
        return this.productInCloset;
    }

    public boolean isClosetCleared() {
        return this.closetCleared;
    }

    public boolean isHasDishMoveToOnTheWay() {
        return this.hasDishMoveToOnTheWay;
    }

    public boolean isHasDishMoveToSpecial() {
        return this.hasDishMoveToSpecial;
    }

    public boolean isShut() {
        return this.isShut;
    }

    public void setClosetAvailableEndTime(String closetAvailableEndTime2) {
        this.closetAvailableEndTime = closetAvailableEndTime2;
    }

    public void setClosetAvailableStartTime(String closetAvailableStartTime2) {
        this.closetAvailableStartTime = closetAvailableStartTime2;
    }

    public void setClosetCleared(boolean closetCleared2) {
        this.closetCleared = closetCleared2;
    }

    public void setClosetOpenTime(String closetOpenTime2) {
        this.closetOpenTime = closetOpenTime2;
    }

    public void setFutureProductInCloset(List<ProductInCloset> futureProductInCloset2) {
        this.futureProductInCloset = futureProductInCloset2;
    }

    public void setHasDishMoveToOnTheWay(boolean hasDishMoveToOnTheWay2) {
        this.hasDishMoveToOnTheWay = hasDishMoveToOnTheWay2;
    }

    public void setHasDishMoveToSpecial(boolean hasDishMoveToSpecial2) {
        this.hasDishMoveToSpecial = hasDishMoveToSpecial2;
    }

    public void setLocation(Location location2) {
        this.location = location2;
    }

    public void setOverflow(List<ProductInCloset> overflow2) {
        this.overflow = overflow2;
    }

    public void setProductInCloset(List<ProductInCloset> productInCloset2) {
        this.productInCloset = productInCloset2;
    }

    public void setShut(boolean shut) {
        this.isShut = shut;
    }
}
