package com.lorvelix.core.common
