/*
 * Declares a class with no members, constructor arguments or body.
 */
package com.draletia.xd.model.response

class RespEmpty
