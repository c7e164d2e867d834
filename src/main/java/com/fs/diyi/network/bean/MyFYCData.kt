/*
 * A list type for MyFYCBean items. Every override only forwards to ArrayList, so contains, indexOf
 * and remove match items by MyFYCBean's data-class equals, which compares month, premium text and
 * list.
 */
package com.fs.diyi.network.bean

import java.util.ArrayList

@Suppress("unused")
class MyFYCData : ArrayList<MyFYCBean>() {

    override fun contains(element: MyFYCBean): Boolean {
        return super.contains(element)
    }

    override val size: Int get() = super.size

    override fun indexOf(element: MyFYCBean): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MyFYCBean): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): MyFYCBean {
        return super.removeAt(index)
    }

    override fun remove(element: MyFYCBean): Boolean {
        return super.remove(element)
    }
}
