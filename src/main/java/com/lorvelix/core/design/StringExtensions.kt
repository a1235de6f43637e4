package com.lorvelix.core.design
