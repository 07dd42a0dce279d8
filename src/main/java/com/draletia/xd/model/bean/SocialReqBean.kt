package com.draletia.xd.model.bean

import java.io.Serializable

/** An entry of a friends page as parsed by getFriendsPostSocket; none of its fields is read. */
class SocialReqBean : Serializable
