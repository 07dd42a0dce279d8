/*
 * An empty class with only a no-argument constructor and no members.
 */
package com.draletia.xd.model.bean

class PaymentMsgBean() {
}
