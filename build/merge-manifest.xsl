<?xml version="1.0" encoding="UTF-8"?>
<!-- Joins the push part's manifest (param "other") into the player part's: what a host app's manifest merger does. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="other"/>
  <xsl:template match="@*|node()"><xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy></xsl:template>
  <xsl:template match="/manifest">
    <xsl:variable name="own" select="uses-permission/@*[local-name()='name']"/>
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
      <xsl:for-each select="document($other)/manifest/uses-permission">
        <xsl:if test="not($own = @*[local-name()='name'])"><xsl:copy-of select="."/></xsl:if>
      </xsl:for-each>
    </xsl:copy>
  </xsl:template>
  <xsl:template match="/manifest/application">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
      <xsl:copy-of select="document($other)/manifest/application/*"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>
