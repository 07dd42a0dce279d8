package com.draletia.xd.model.response

/** The agency information answer is parsed (AgencyInfoResponseHandler) as RespGuildInfoData. */
typealias RespAgentInfo = RespGuildInfoData
