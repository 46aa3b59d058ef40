// Stand-in for the LitePal ORM, which no registry serves: the empty base class entities extend.
package org.litepal.crud;

/**
 * Has no members in this stub, unlike LitePal's LitePalSupport, which gives entities save(),
 * update() and delete().
 */
public class LitePalSupport {
    public LitePalSupport() {
    }
}
